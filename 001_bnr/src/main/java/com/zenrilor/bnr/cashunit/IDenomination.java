/*
 * Read-only view of an amount, a cashbox value and denomination items.
 */
package com.zenrilor.bnr.cashunit;

import java.util.List;

public interface IDenomination {
	
	public int getAmount();
	public int getCashbox();
	public List<IDenominationItem> getItems();
}
