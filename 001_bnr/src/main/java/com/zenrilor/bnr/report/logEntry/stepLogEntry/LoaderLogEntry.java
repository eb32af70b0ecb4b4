/*
 * Holds a loader step record. The shared step fields go to StepLogEntry, and the raw integer
 * status and error codes are turned into enum values once, at construction.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.LoaderFunctionalStatus;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class LoaderLogEntry extends StepLogEntry implements ILoaderLogEntry {
	private ModuleErrorCode errorCode;
	private LoaderFunctionalStatus functionalStatus;

	public LoaderLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time, int functionalStatus, int errorCode) {
		super(bio, logEntryType, stepCount, time);
		this.functionalStatus = LoaderFunctionalStatus.getByCode(functionalStatus);
		// The error code is decoded with the shared ModuleErrorCode table, not a loader-specific
		// one, the same table RecyclerLogEntry uses.
		this.errorCode = ModuleErrorCode.getByCode(errorCode);
	}

	public ModuleErrorCode getErrorCode() { return this.errorCode; }
	public LoaderFunctionalStatus getFunctionalStatus() { return this.functionalStatus; }
}
