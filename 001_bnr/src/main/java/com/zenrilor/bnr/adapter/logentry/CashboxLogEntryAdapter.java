/*
 * Mirrors the single-int error code payload that the bill transport decoder reads for entry type 3
 * into a CashboxLogEntry.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CashboxLogEntryAdapter extends Structure
{
	public static class ByReference extends CashboxLogEntryAdapter implements Structure.ByReference { }
	
	public int errorCode;
	
	@SuppressWarnings("rawtypes")
	@Override
	protected List getFieldOrder()
	{
		return Arrays.asList("errorCode");
	}
}
