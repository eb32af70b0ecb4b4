/*
 * Read-only view of the empty, full, high and low threshold values.
 */
package com.zenrilor.bnr.cashunit;

public interface IThreshold {

	public int getEmpty();
	public int getFull();
	public int getHigh();
	public int getLow();
}
