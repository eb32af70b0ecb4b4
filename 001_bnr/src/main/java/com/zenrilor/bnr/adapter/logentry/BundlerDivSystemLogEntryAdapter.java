/*
 * Mirrors the payload for bill transport entry type 2: functional status, error code and a
 * one-byte bundler position, laid out in getFieldOrder order.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class BundlerDivSystemLogEntryAdapter extends Structure
{
	public static class ByReference extends BundlerDivSystemLogEntryAdapter implements Structure.ByReference { }
	
	public int functionalStatus;
	public int errorCode;
	public byte bundlerNPos;
	
	@SuppressWarnings("rawtypes")	@Override
	protected List getFieldOrder()
	{
		return Arrays.asList("functionalStatus", "errorCode", "bundlerNPos");
	}
}
