/*
 * JNA layout of the step header: a 16-bit logEntryType, an object, a 32-bit time and a 16-bit
 * stepCount, in the same field order as DestLogEntryBaseClassAdapter.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class StepLogEntryBaseClassAdapter extends Structure {
	
	public short logEntryType;	
    public BnrInternalObjectAdapter object;
    public int time;
    public short stepCount;		
	
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("logEntryType", "object", "time", "stepCount");
	}
	
	public static class ByReference extends StepLogEntryBaseClassAdapter implements Structure.ByReference {
	}	
}
