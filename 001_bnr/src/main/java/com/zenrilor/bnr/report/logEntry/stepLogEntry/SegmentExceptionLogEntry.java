/*
 * Step record carrying one raw short exception value, kept undecoded; it has nothing to do with
 * Java exceptions.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class SegmentExceptionLogEntry extends StepLogEntry implements ISegmentExceptionLogEntry {
	private short exception;

	public SegmentExceptionLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time, short exception) {
		super(bio, logEntryType, stepCount, time);
		this.exception = exception;
	}
	
	public short getException() { return exception; }
}
