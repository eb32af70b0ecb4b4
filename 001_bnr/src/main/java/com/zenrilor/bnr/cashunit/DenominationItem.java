/*
 * Pairs a unit with its count; the constructor takes the unit first.
 */
package com.zenrilor.bnr.cashunit;

public class DenominationItem implements IDenominationItem {

	private int count;
	private int unit;
	
	public DenominationItem(int unit, int count) {
		
		this.unit = unit;
		this.count = count;
	}

	@Override
	public int getCount() { return count; }

	@Override
	public int getUnit() { return unit; }

}
