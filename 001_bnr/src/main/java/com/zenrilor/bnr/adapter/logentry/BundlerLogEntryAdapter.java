/*
 * Mirrors the two-int payload, functional status then error code, that is decoded for bill
 * transport entry type 1 into a BundlerLogEntry.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class BundlerLogEntryAdapter extends Structure
{
	public static class ByReference extends BundlerLogEntryAdapter implements Structure.ByReference { }
	
	public int functionalStatus;
	public int errorCode;
	
	@SuppressWarnings("rawtypes")	@Override
	protected List getFieldOrder()
	{
		return Arrays.asList("functionalStatus", "errorCode");
	}
}
