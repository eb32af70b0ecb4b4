/*
 * A step log entry that records a command result as two raw shorts, a reason and a rejection code.
 * Both are stored as passed, with no lookup or check, and the getters return them unchanged.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

/**
 * 实现{@link ICommandResultLogEntry}接口。
 *
 */
public class CommandResultLogEntry    extends StepLogEntry    implements ICommandResultLogEntry
{

	public CommandResultLogEntry(IBnrInternalObject bio, int logEntryType,
			short stepCount, long time, short reason, short rejectionCode)
	{
		super(bio, logEntryType, stepCount, time);
		this.reason = reason;
		this.rejectionCode = rejectionCode;
		
	}

	public short getReason()
	{
		return this.reason;
	}

	public short getRejectionCode()
	{
		return this.rejectionCode;
	}

	private short reason;

	private short rejectionCode;
	
}
