/*
 * Recycler step record that decodes its functional status with the recycler enum and its error
 * code with the shared ModuleErrorCode enum, both once at construction.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.RecyclerFunctionalStatus;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class RecyclerLogEntry extends StepLogEntry implements IRecyclerLogEntry {
	private ModuleErrorCode errorCode;
	private RecyclerFunctionalStatus functionalStatus;

	public RecyclerLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time, int functionalStatus, int errorCode) {
		super(bio, logEntryType, stepCount, time);
		this.functionalStatus = RecyclerFunctionalStatus.getByCode(functionalStatus);
		// Uses ModuleErrorCode, as LoaderLogEntry does, so both report their errors with one enum
		// type.
		this.errorCode = ModuleErrorCode.getByCode(errorCode);
	}

	public ModuleErrorCode getErrorCode() { return this.errorCode; }
	public RecyclerFunctionalStatus getFunctionalStatus() { return this.functionalStatus; }
}
