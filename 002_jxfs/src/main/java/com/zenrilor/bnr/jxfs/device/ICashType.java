package com.zenrilor.bnr.jxfs.device;

/**
 * A cash type: a currency and a value.
 */
public interface ICashType {

	/**
	 * Returns the ISO currency code.
	 * @return the currency code
	 */
	String getStringCurrencyCode();

	/**
	 * Returns the value, in minimum dispensable units.
	 * @return the value
	 */
	int getValue();
}
