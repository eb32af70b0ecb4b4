/*
 * Read-only view of a step log entry that reports a spine interface diverter's decoded error code
 * and functional status.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.SpineInterfaceDiverterErrorCode;
import com.zenrilor.bnr.enums.SpineInterfaceDiverterFunctionalStatus;

public interface ISpineInterfaceDiverterLogEntry extends IStepLogEntry {
	SpineInterfaceDiverterErrorCode getErrorCode();
	SpineInterfaceDiverterFunctionalStatus getFunctionalStatus();
}
