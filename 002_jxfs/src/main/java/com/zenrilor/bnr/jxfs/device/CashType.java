package com.zenrilor.bnr.jxfs.device;

import com.zenrilor.bnr.jxfs.service.data.MEICashType;

/**
 * A cash type on the device side: currency code, value and variant, all settable.
 */
public class CashType extends MEICashType {

	private static final long serialVersionUID = -5346956256563259563L;

	/**
	 * Creates a cash type.
	 * @param currencyCode the ISO currency code
	 * @param value the value, in minimum dispensable units
	 * @param variant the variant (issuer code in bits 15-8, bill version in bits 7-0)
	 */
	public CashType(String currencyCode, int value, int variant) {
		super(currencyCode, value, variant);
	}

	/**
	 * Sets the value.
	 * @param value the value, in minimum dispensable units
	 */
	public void setValue(int value) {
		setMdu(value);
	}
}
