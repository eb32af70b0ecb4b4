/*
 * Stacker step record that hands its shared fields to StepLogEntry and decodes raw status and
 * error integers into stacker enums once, at construction.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.StackerErrorCode;
import com.zenrilor.bnr.enums.StackerFunctionalStatus;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class StackerLogEntry extends StepLogEntry implements IStackerLogEntry {
	private StackerErrorCode errorCode;
	private StackerFunctionalStatus functionalStatus;

	/**
	 * Both codes arrive as int, status first and error second; the getters then return the decoded
	 * enums.
	 */
	public StackerLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time, int functionalStatus, int errorCode) {
		super(bio, logEntryType, stepCount, time);
		this.functionalStatus = StackerFunctionalStatus.getByCode(functionalStatus);
		this.errorCode = StackerErrorCode.getByCode(errorCode);
	}

	public StackerErrorCode getErrorCode() { return this.errorCode; }
	public StackerFunctionalStatus getFunctionalStatus() { return this.functionalStatus; }
}
