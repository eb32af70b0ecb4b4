/*
 * JNA mapping of a step log record: an embedded StepLogEntryBaseClassAdapter header followed
 * inline by the StepLogEntryTypeAdapter union that holds the step-specific payload.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class StepLogEntryAdapter extends Structure {

	public StepLogEntryBaseClassAdapter baseClass; 
	public StepLogEntryTypeAdapter logtype;
	
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("baseClass", "logtype");
	}
	
	public static class ByReference extends StepLogEntryAdapter implements Structure.ByReference {
	}
}
