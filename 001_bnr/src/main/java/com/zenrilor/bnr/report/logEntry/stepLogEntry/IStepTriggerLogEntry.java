/*
 * Step log entry view whose only addition is an integer id.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

public interface IStepTriggerLogEntry extends IStepLogEntry {
	int getId();
}
