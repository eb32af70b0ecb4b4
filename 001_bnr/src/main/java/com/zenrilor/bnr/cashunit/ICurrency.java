/*
 * Read-only view of a currency code and its exponent.
 */
package com.zenrilor.bnr.cashunit;

public interface ICurrency {
	
	public String getCurrencyCode();
	public int getCurrencyExponent();
}
