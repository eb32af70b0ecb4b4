/*
 * Module log entry for the cash box that only overrides the error text. It looks up the error
 * number as an ordinal of the shared IModuleState.ModuleErrorCode enum.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.zenrilor.bnr.jxfs.device.state.IModuleState;

/**
 * Contains the data of a LogEntry for CashBox.
 * @see ModuleLogEntry
 * 
 *
 */
public class CashBoxLogEntry extends ModuleLogEntry {

	private static final long serialVersionUID = 1187036940390761064L;

	public CashBoxLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int functionalState, int errorState, int stepCount) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				functionalState, errorState, stepCount);
	}
	
	@Override
	public String getErrorCodeDescription() {
		StringBuffer sb = new StringBuffer();
		IModuleState.ModuleErrorCode[] fErrorCodes = IModuleState.ModuleErrorCode.values();
		// A negative or too-large number skips the description, so -1 yields " (-1)"; the number
		// itself is always appended.
		if (getErrorState() >= 0 && getErrorState() < fErrorCodes.length) {
			sb.append(fErrorCodes[getErrorState()].getDescription());
		}
		sb.append(" (" + getErrorState() + ")");

		return sb.toString();
	}
}
