/*
 * Read-only view of a currency paired with a denomination.
 */
package com.zenrilor.bnr.cashunit;

public interface ICashInOrder {
	
	public ICurrency getCurrency();
	public IDenomination getDenomination();
}
