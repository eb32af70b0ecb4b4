/*
 * A transport log entry that adds seven application values: reason, last reset reason, two
 * parameters, a processed bill counter, a thread id and a run count. The constructor hands the
 * four shared values to BillTransportLogEntry and stores the rest. Each getter returns its field
 * unchanged.
 */
package com.zenrilor.bnr.report.logEntry.applicationLogEntry;

import com.zenrilor.bnr.report.logEntry.BillTransportLogEntry;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

/**
 * 继承BillTransportLogEntry实现{@link IApplicationLogEntry}接口。
 *
 */
public class ApplicationLogEntry extends BillTransportLogEntry implements IApplicationLogEntry
{

	/**
	 * Argument order matters here. param1, param2, stepCount and threadId are all shorts, so
	 * swapping two of them still compiles.
	 */
	public ApplicationLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, 
			long time, int reason, int lastResetReason, short param1, 
			short param2, int processedBillCntr, short threadId, int runCount)
	{
		super(bio, logEntryType, stepCount, time);
		this.reason = reason;
		this.lastResetReason = lastResetReason;
		this.param1 = param1;
		this.param2 = param2;
		this.processedBillCntr = processedBillCntr;
		this.threadId = threadId;
		this.runCount = runCount;
	}

	public int getLastResetReason()
	{
		return this.lastResetReason;
		
	}

	public short getParam1()
	{
		return this.param1;
	}

	public short getParam2()
	{
		return this.param2;
	}

	public int getProcessedBillCntr()
	{
		return this.processedBillCntr;
	}

	public int getReason()
	{
		return this.reason;
	}

	public int getRunCount()
	{
		return this.runCount;
	}

	public short getThreadId()
	{
		return this.threadId;
	}

	private int reason;
	private int lastResetReason;
	private short param1;
	private short param2;
	private int processedBillCntr;
	private short threadId;
	private int runCount;
	
}
