/*
 * Read-only view of a step log entry that carries a stacker's decoded error code and functional
 * status.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.StackerErrorCode;
import com.zenrilor.bnr.enums.StackerFunctionalStatus;

public interface IStackerLogEntry extends IStepLogEntry {
	StackerErrorCode getErrorCode();
	StackerFunctionalStatus getFunctionalStatus();
}
