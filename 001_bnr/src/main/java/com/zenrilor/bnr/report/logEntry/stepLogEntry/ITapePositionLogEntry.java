/*
 * Read-only view of a step log entry that holds a tape position's decoded error code and
 * functional status.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.TapePositionErrorCode;
import com.zenrilor.bnr.enums.TapePositionFunctionalStatus;

public interface ITapePositionLogEntry extends IStepLogEntry {
	TapePositionErrorCode getErrorCode();
	TapePositionFunctionalStatus getFunctionalStatus();
}
