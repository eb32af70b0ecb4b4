/*
 * Step record for a sequence start. It keeps a long date-time value and a short command beside the
 * inherited step time.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class StartSequenceLogEntry extends StepLogEntry implements IStartSequenceLogEntry {
	private long currentDateTime;
	private short command;
	
	public StartSequenceLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time, long currentDateTime, short command) {
		super(bio, logEntryType, stepCount, time);
		// currentDateTime is separate from the time argument given to the superclass; the two are
		// stored independently.
		this.currentDateTime = currentDateTime;
		this.command = command;
	}

	public long getCurrentDateTime() { return this.currentDateTime; }
	public short getCommand() { return this.command; }

}
