/*
 * Holds the application-specific fields that follow the header in an application log record, in
 * the exact native order that getFieldOrder lists.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class ApplicationLogInfoAdapter extends Structure
{
	public static class ByReference extends ApplicationLogInfoAdapter implements Structure.ByReference { }
	/**
	 * Read as a signed byte; ApplicationLogEntryAdapter passes it through Helpers.signedToUnsigned
	 * before use.
	 */
	public byte reason;
	public int lastResetReason;
	public short param1;
	public short param2;
	public int processedBillCntr;
	public short threadId;
	public int runCount;
	
	@SuppressWarnings("rawtypes")
	@Override
	protected List getFieldOrder()
	{
		return Arrays.asList("reason", "lastResetReason", "param1", "param2", "processedBillCntr", "threadId", "runCount");
	}
}
