/*
 * Spine interface diverter step record. Common step fields go to StepLogEntry, and the raw integer
 * status and error codes become diverter enums through getByCode, once, when the object is built.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.SpineInterfaceDiverterErrorCode;
import com.zenrilor.bnr.enums.SpineInterfaceDiverterFunctionalStatus;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class SpineInterfaceDiverterLogEntry extends StepLogEntry implements ISpineInterfaceDiverterLogEntry {
	private SpineInterfaceDiverterErrorCode errorCode;
	private SpineInterfaceDiverterFunctionalStatus functionalStatus;

	/**
	 * functionalStatus comes before errorCode in the arguments, the reverse of the field order.
	 * Both are int, so callers must keep the order or each code is looked up in the wrong enum.
	 */
	public SpineInterfaceDiverterLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time, int functionalStatus, int errorCode) {
		super(bio, logEntryType, stepCount, time);
		this.functionalStatus = SpineInterfaceDiverterFunctionalStatus.getByCode(functionalStatus);
		this.errorCode = SpineInterfaceDiverterErrorCode.getByCode(errorCode);
	}
	
	public SpineInterfaceDiverterErrorCode getErrorCode() { return this.errorCode; }
	public SpineInterfaceDiverterFunctionalStatus getFunctionalStatus() { return this.functionalStatus; }
}
