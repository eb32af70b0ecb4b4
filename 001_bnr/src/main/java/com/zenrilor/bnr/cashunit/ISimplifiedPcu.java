/*
 * Minimal view of a physical unit: its name and its count as a short.
 */
package com.zenrilor.bnr.cashunit;

public interface ISimplifiedPcu {

	public String getName();
	public short getCount();
}
