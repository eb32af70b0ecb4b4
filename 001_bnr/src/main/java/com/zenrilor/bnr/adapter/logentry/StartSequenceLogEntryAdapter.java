/*
 * JNA mapping of a 64-bit currentDateTime, taken from the Java long, followed by a 16-bit command;
 * the listed order puts the 8-byte value first.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class StartSequenceLogEntryAdapter extends Structure {
	
	public long currentDateTime;  
	public short command;  
	
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("currentDateTime", "command");
	}
	
	public static class ByReference extends StartSequenceLogEntryAdapter implements Structure.ByReference {
	}
}
