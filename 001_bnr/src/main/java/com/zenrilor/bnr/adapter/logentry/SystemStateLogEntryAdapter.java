/*
 * JNA mapping of a system-state log record: an embedded ApplicationLogEntryBaseClassAdapter header
 * followed by a 16-bit operationalState, in that order.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class SystemStateLogEntryAdapter extends Structure {
	
	public ApplicationLogEntryBaseClassAdapter baseClass;
	public short operationalState;
	
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("baseClass", "operationalState");
	}
	
	public static class ByReference extends SystemStateLogEntryAdapter implements Structure.ByReference {
	}
}
