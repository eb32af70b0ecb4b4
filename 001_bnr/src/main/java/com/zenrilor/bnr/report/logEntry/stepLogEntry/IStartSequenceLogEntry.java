/*
 * Step log entry view that exposes a long date-time value and a short command for a sequence
 * start.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

public interface IStartSequenceLogEntry extends IStepLogEntry {
	long getCurrentDateTime();
	short getCommand();
}
