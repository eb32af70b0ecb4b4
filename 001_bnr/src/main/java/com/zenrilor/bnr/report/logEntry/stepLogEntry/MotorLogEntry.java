/*
 * Motor step record that passes type, step count and time to StepLogEntry and decodes its raw
 * status and error integers with the motor enums' getByCode lookups.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.MotorErrorCode;
import com.zenrilor.bnr.enums.MotorFunctionalStatus;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class MotorLogEntry extends StepLogEntry implements IMotorLogEntry {
	private MotorErrorCode errorCode;
	private MotorFunctionalStatus functionalStatus;

	public MotorLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time, int functionalStatus, int errorCode) {
		super(bio, logEntryType, stepCount, time);
		// Decoding happens once here, so the getters below return the stored enum values and never
		// decode again.
		this.functionalStatus = MotorFunctionalStatus.getByCode(functionalStatus);
		this.errorCode = MotorErrorCode.getByCode(errorCode);
	}

	public MotorErrorCode getErrorCode() { return this.errorCode; }
	public MotorFunctionalStatus getFunctionalStatus() { return this.functionalStatus; }
}
