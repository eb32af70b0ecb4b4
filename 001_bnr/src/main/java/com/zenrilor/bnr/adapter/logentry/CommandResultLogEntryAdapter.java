/*
 * JNA mapping of a native record with two 16-bit values, reason then rejectionCode; its
 * ByReference subclass makes enclosing structures hold a pointer to it instead of the bytes.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CommandResultLogEntryAdapter extends Structure {
	
	public short reason;
	public short rejectionCode;
	
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("reason", "rejectionCode");
	}
	
	public static class ByReference extends CommandResultLogEntryAdapter implements Structure.ByReference {
	}
}
