/*
 * JNA mapping of a native record holding a single 8-bit id, with a ByReference subclass for
 * pointer use.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class StepTriggerLogEntryAdapter extends Structure {

	public byte id;
	
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("id");
	}
	
	public static class ByReference extends StepTriggerLogEntryAdapter implements Structure.ByReference {
	}
}
