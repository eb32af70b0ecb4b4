/*
 * Positioner step record. The constructor hands bio, entry type, step count and time to the
 * superclass, then maps the two raw codes to positioner enums.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.PositionerErrorCode;
import com.zenrilor.bnr.enums.PositionerFunctionalStatus;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class PositionerLogEntry extends StepLogEntry implements IPositionerLogEntry {
	private PositionerErrorCode errorCode;
	private PositionerFunctionalStatus functionalStatus;

	public PositionerLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time, int functionalStatus, int errorCode) {
		// Java requires the superclass call first, so the common step fields are set before either
		// code is decoded.
		super(bio, logEntryType, stepCount, time);
		this.functionalStatus = PositionerFunctionalStatus.getByCode(functionalStatus);
		this.errorCode = PositionerErrorCode.getByCode(errorCode);
	}

	public PositionerErrorCode getErrorCode() { return this.errorCode; }
	public PositionerFunctionalStatus getFunctionalStatus() { return this.functionalStatus; }
}
