/*
 * Tape position step record. Common step fields go to StepLogEntry, and the raw integer status and
 * error codes become tape position enums through getByCode when the object is built.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.TapePositionErrorCode;
import com.zenrilor.bnr.enums.TapePositionFunctionalStatus;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class TapePositionLogEntry extends StepLogEntry implements ITapePositionLogEntry {
	private TapePositionErrorCode errorCode;
	private TapePositionFunctionalStatus functionalStatus;

	public TapePositionLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time, int functionalStatus, int errorCode) {
		super(bio, logEntryType, stepCount, time);
		// Decoding happens once here; the getters return the stored enum values.
		this.functionalStatus = TapePositionFunctionalStatus.getByCode(functionalStatus);
		this.errorCode = TapePositionErrorCode.getByCode(errorCode);
	}

	public TapePositionErrorCode getErrorCode() { return this.errorCode; }
	public TapePositionFunctionalStatus getFunctionalStatus() { return this.functionalStatus; }
}
