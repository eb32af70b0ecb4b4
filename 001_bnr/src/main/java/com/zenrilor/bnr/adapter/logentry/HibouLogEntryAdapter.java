/*
 * JNA mapping of a native record holding one 32-bit errorCode, with a ByReference subclass for
 * pointer use.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class HibouLogEntryAdapter extends Structure {
	
	public int errorCode;
	
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("errorCode");
	}
	
	public static class ByReference extends HibouLogEntryAdapter implements Structure.ByReference {
	}
}
