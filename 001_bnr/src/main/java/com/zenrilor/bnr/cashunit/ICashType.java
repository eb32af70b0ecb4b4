/*
 * Cash type by currency code and value, with a variant readable as string or packed int.
 */
package com.zenrilor.bnr.cashunit;

public interface ICashType {

	public String getCurrencyCode();
	public int getValue();
	public String getVariant();
	public int getIntVariant();
	public boolean equals(ICashType other);
}
