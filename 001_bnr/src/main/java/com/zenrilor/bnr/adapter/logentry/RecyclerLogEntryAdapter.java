/*
 * JNA mapping of two 32-bit ints, functionalStatus then errorCode, in that native order, with a
 * ByReference subclass for pointer use.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class RecyclerLogEntryAdapter extends Structure {
	
	public int functionalStatus;
	public int errorCode;
	
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("functionalStatus", "errorCode");
	}
	
	public static class ByReference extends RecyclerLogEntryAdapter implements Structure.ByReference {
	}
}
