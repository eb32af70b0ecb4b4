/*
 * JNA mapping of a native record holding a single 16-bit exception value, with a ByReference
 * subclass for pointer use.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class SegmentExceptionLogEntryAdapter extends Structure {
	
	public short exception;  
	
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("exception");
	}
	
	public static class ByReference extends SegmentExceptionLogEntryAdapter implements Structure.ByReference {
	}
}
