/*
 * Module log entry for the bundler whose only added behaviour is turning its error and functional
 * numbers into text. Each number indexes the matching IBundlerState enum by ordinal, and an
 * out-of-range number still appears in parentheses.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.zenrilor.bnr.jxfs.device.state.IBundlerState;

/**
 * Contains the data of a LogEntry for Bundler.
 * @see ModuleLogEntry
 * 
 *
 */
public class BundlerLogEntry extends ModuleLogEntry {

	private static final long serialVersionUID = -8571576566668327831L;

	public BundlerLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int functionalState, int errorState, int stepCount) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				functionalState, errorState, stepCount);
	}

	@Override
	public String getErrorCodeDescription() {
		StringBuffer sb = new StringBuffer();
		IBundlerState.BundlerErrorCode[] bErrorCodes = IBundlerState.BundlerErrorCode.values();
		// For example, errorState -1 fails the check and yields " (-1)", while a valid index
		// yields the constant's description followed by a space and the number.
		if (getErrorState() >= 0 && getErrorState() < bErrorCodes.length) {
			sb.append(bErrorCodes[getErrorState()].getDescription());
		}
		sb.append(" (" + getErrorState() + ")");

		return sb.toString();
	}
	
	@Override
	public String getFunctionalStateDescription() {
		StringBuffer sb = new StringBuffer();
		IBundlerState.BundlerFunctionalStateEnum[] bFStates = IBundlerState.BundlerFunctionalStateEnum.values();
		if (getFunctionalState() >= 0 && getFunctionalState() < bFStates.length) {
			// Same guard for the functional state, so a number past the last constant prints
			// without a description.
			sb.append(bFStates[getFunctionalState()].getDescription());
		}
		sb.append(" (" + getFunctionalState() + ")");

		return sb.toString();
	}
}
