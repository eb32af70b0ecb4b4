/*
 * Pressure plate step record that turns raw integer status and error codes into pressure plate
 * enums when it is built, and keeps the results for its getters.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.PressurePlateErrorCode;
import com.zenrilor.bnr.enums.PressurePlateFunctionalStatus;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class PressurePlateLogEntry extends StepLogEntry implements IPressurePlateLogEntry {
	private PressurePlateErrorCode errorCode;
	private PressurePlateFunctionalStatus functionalStatus;

	/**
	 * The argument order is functionalStatus before errorCode, the reverse of the field order.
	 * Both are int, so the compiler won't catch a swap at a call site, and each value would then
	 * be decoded through the wrong table.
	 */
	public PressurePlateLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time, int functionalStatus, int errorCode) {
		super(bio, logEntryType, stepCount, time);
		this.functionalStatus = PressurePlateFunctionalStatus.getByCode(functionalStatus);
		this.errorCode = PressurePlateErrorCode.getByCode(errorCode);
	}

	public PressurePlateErrorCode getErrorCode() { return this.errorCode; }
	public PressurePlateFunctionalStatus getFunctionalStatus() { return this.functionalStatus; }
}
