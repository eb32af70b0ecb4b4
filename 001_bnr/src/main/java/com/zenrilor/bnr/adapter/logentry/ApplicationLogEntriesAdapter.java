/*
 * Maps a native block holding an int count followed by 200 inline application log entries.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class ApplicationLogEntriesAdapter extends Structure
{
	public static class ByReference extends ApplicationLogEntriesAdapter implements Structure.ByReference { }
	
	public int size;
	/**
	 * The array must be preallocated because JNA sizes the native struct from its length.
	 */
	public ApplicationLogEntryAdapter [] logs = new ApplicationLogEntryAdapter[200];
	
	@SuppressWarnings("rawtypes")
	@Override
	protected List getFieldOrder()
	{
		return Arrays.asList("size", "logs");
	}
}
