/*
 * Lays out the header that starts each application log record: a short entry type, an embedded
 * three-int object, an int time and a short step count, in getFieldOrder order.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class ApplicationLogEntryBaseClassAdapter extends Structure
{
	public static class ByReference extends ApplicationLogEntryBaseClassAdapter implements Structure.ByReference { }
	
	public short logEntryType;
	public BnrInternalObjectAdapter object;
	public int time;
	public short stepCount;
	
	@SuppressWarnings("rawtypes")
	@Override
	protected List getFieldOrder()
	{
		return Arrays.asList("logEntryType", "object", "time", "stepCount");
	}
}
