/*
 * Holds a currency and a denomination, both set in the constructor and returned unchanged by the
 * getters, with no setters.
 */
package com.zenrilor.bnr.cashunit;

public class CashInOrder implements ICashInOrder {

	private ICurrency currency;
	private IDenomination denomination;
	
	public CashInOrder(ICurrency currency, IDenomination denomination) {
		
		this.currency = currency;
		this.denomination = denomination;
	}
	
	@Override
	public ICurrency getCurrency() { return currency; }

	@Override
	public IDenomination getDenomination() { return denomination; }

}
