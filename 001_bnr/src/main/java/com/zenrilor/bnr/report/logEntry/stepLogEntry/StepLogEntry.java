/*
 * Base class for each step entry class here. It forwards all four constructor arguments to
 * BillTransportLogEntry and adds no state of its own.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.report.logEntry.BillTransportLogEntry;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class StepLogEntry extends BillTransportLogEntry implements IStepLogEntry {
	public StepLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time) {
		super(bio, logEntryType, stepCount, time);
	}
}
