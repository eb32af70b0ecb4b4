/*
 * JNA mapping of a native record holding a single 16-bit reason value, with a ByReference subclass
 * for pointer use.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class SequenceInterruptLogEntryAdapter extends Structure {
	
	public short reason;  
	
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("reason");
	}
	
	public static class ByReference extends SequenceInterruptLogEntryAdapter implements Structure.ByReference {
	}
}
