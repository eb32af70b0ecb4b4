/*
 * JNA union overlaying deposit and dispense counters in the same memory; callers pick the member
 * with setType before reading or writing.
 */
package com.zenrilor.bnr.adapter.counter;

import com.sun.jna.Structure;
import com.sun.jna.Union;

/**
 * ExtendedCounter union related class
 */
public class ExtendedCountersAdapter extends Union 
{

	public static class ByReference extends ExtendedCountersAdapter implements Structure.ByReference {
		
	};
	
    public DepositCountersAdapter deposit;
    public DispenseCountersAdapter dispense;
}
