/*
 * Mirrors a native record of two ints, functional status then error code, which the bill transport
 * log decoder reads as the payload for entry type 23.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class AntiFishingFlapLogEntryAdapter extends Structure
{
	public static class ByReference extends AntiFishingFlapLogEntryAdapter implements Structure.ByReference { }
	
	public int functionalStatus;
	public int errorCode;
	
	@SuppressWarnings("rawtypes")
	@Override
	protected List getFieldOrder()
	{
		return Arrays.asList("functionalStatus", "errorCode");
	}
}
