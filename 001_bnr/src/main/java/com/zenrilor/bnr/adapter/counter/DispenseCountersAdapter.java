/*
 * JNA struct of two int counters, dispensed and rejected, used as the dispense member of the
 * ExtendedCountersAdapter union.
 */
package com.zenrilor.bnr.adapter.counter;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * ExtendedCounter struct related class
 */
public class DispenseCountersAdapter extends Structure 
{

	public static class ByReference extends DispenseCountersAdapter implements Structure.ByReference {
		
	};
	public int dispenseCount;
	public int rejectCount;

	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList(new String[] { "dispenseCount", "rejectCount" });
	}

}
