/*
 * JNA struct of five int counters for a deposit cash unit; it is one member of the
 * ExtendedCountersAdapter union, and LogicalCashUnitAdapter reads or writes it when the unit kind
 * is deposit.
 */
package com.zenrilor.bnr.adapter.counter;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * ExtendedCounter struct related class
 */
public class DepositCountersAdapter extends Structure 
{

	public static class ByReference extends DepositCountersAdapter implements Structure.ByReference {
		
	};
	public int depositCount;
	public int retractedCount;
	public int emptiedCount;
	public int forgeryCount;
	public int disappearedCount;

	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList(new String[] { "depositCount", 
										"retractedCount", 
										"emptiedCount",
										"forgeryCount",
										"disappearedCount" });
	}
}
