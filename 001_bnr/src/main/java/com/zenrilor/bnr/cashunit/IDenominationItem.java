/*
 * Read-only view of a unit and its count.
 */
package com.zenrilor.bnr.cashunit;

public interface IDenominationItem {

	public int getCount();
	public int getUnit();
}
