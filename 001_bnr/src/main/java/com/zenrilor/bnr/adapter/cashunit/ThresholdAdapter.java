/*
 * JNA struct of four int threshold levels, full, high, low and empty, in that memory order;
 * PhysicalCashUnitAdapter embeds it and copies it to and from Threshold beans.
 */
package com.zenrilor.bnr.adapter.cashunit;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Threshold struct related class
 */
public class ThresholdAdapter extends Structure {

	public static class ByReference extends ThresholdAdapter implements Structure.ByReference {
		
	};
	public int full;
	public int high;
	public int low;
	public int empty;

	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList(new String[] { "full", "high", "low", "empty" });
	}

}
