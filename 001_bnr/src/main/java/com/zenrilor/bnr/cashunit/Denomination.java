/*
 * Holds an amount, a cashbox value and a list of denomination items, all fixed at construction.
 * The list is kept as the same reference, so outside changes to it show through.
 */
package com.zenrilor.bnr.cashunit;

import java.util.List;

public class Denomination implements IDenomination {

	private int amount;
	private int cashbox;
	private List<IDenominationItem> items;
			
	public Denomination(int amount, int cashbox, List<IDenominationItem> items) {
		
		this.amount = amount;
		this.cashbox = cashbox;
		this.items = items;
	}

	@Override
	public int getAmount() { return amount; }

	@Override
	public int getCashbox() { return cashbox; }

	@Override
	public List<IDenominationItem> getItems() { return items; }
}
