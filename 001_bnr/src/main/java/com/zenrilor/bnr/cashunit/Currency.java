/*
 * Holds a currency code and its exponent, both fixed at construction and returned unchanged.
 */
package com.zenrilor.bnr.cashunit;

public class Currency implements ICurrency {

	private String currencyCode;
	private int currencyExponent;
	
	public Currency(String currencyCode, int currencyExponent) {
		
		this.currencyCode = currencyCode;
		this.currencyExponent = currencyExponent;
	}
	
	@Override
	public String getCurrencyCode() { return currencyCode; }

	@Override
	public int getCurrencyExponent() { return currencyExponent; }

}
