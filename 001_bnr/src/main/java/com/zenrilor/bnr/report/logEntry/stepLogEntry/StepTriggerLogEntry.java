/*
 * Step record tagged with an integer id, which is stored unchanged and returned by getId.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class StepTriggerLogEntry extends StepLogEntry implements IStepTriggerLogEntry {
	private int id;

	public StepTriggerLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time, int id) {
		super(bio, logEntryType, stepCount, time);
		this.id = id;
	}

	public int getId() { return this.id; }

}
