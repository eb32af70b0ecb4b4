/*
 * Step record for a sequence interruption that keeps its reason as the raw short passed to the
 * constructor.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class SequenceInterruptLogEntry extends StepLogEntry implements ISequenceInterruptLogEntry {
	private short reason;
	
	public SequenceInterruptLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time, short reason) {
		super(bio, logEntryType, stepCount, time);
		this.reason = reason;
	}
	
	public short getReason() { return this.reason; }

}
