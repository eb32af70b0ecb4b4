/*
 * Maps a native block of an int count followed by 650 inline bill transport log unions.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class BillTransportLogEntriesAdapter extends Structure
{
	public static class ByReference extends BillTransportLogEntriesAdapter implements Structure.ByReference { }
	public int size;
	/**
	 * The preallocated 650-element array sets the struct's native size for JNA.
	 */
	public BillTransportLogEntryAdapter [] logs = new BillTransportLogEntryAdapter[650];
	
	@SuppressWarnings("rawtypes")
	@Override
	protected List getFieldOrder()
	{
		return Arrays.asList("size", "logs");
	}
}
