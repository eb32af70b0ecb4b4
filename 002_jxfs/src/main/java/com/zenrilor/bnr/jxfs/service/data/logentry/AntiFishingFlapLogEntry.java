/*
 * Holds a hardware log entry for the anti-fishing flap and turns its raw functional and error
 * numbers into readable text. Each number is used as an index into the matching state enum from
 * IAntiFishingFlapState, and toString adds both descriptions after the parent's text.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.zenrilor.bnr.jxfs.device.state.IAntiFishingFlapState;

/**
 * Contains the data of a LogEntry for AntiFishingFlap.
 * @see LogEntry
 * @see HardwareLogEntry
 * 
 *
 */
public class AntiFishingFlapLogEntry extends HardwareLogEntry {

	private static final long serialVersionUID = 4107560863954219842L;

	public AntiFishingFlapLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int functionalState, int errorState, int stepCount) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				functionalState, errorState, stepCount);
	}

	@Override
	public String getErrorCodeDescription() {
		StringBuffer sb = new StringBuffer();
		IAntiFishingFlapState.AntiFishingFlapErrorCodeEnum[] fErrorCodes = IAntiFishingFlapState.AntiFishingFlapErrorCodeEnum.values();
		// The error number is treated as an ordinal, so any value outside 0 to length-1, such as
		// -1, adds no description and yields just " (-1)" with its leading space.
		if (getErrorState() >= 0 && getErrorState() < fErrorCodes.length) {
			sb.append(fErrorCodes[getErrorState()].getDescription());
		}
		sb.append(" (" + getErrorState() + ")");

		return sb.toString();
	}

	@Override
	public String getFunctionalStateDescription() {
		StringBuffer sb = new StringBuffer();
		IAntiFishingFlapState.AntiFishingFlapFunctionalStateEnum[] aStates = IAntiFishingFlapState.AntiFishingFlapFunctionalStateEnum.values();
		// Same ordinal lookup as for errors; an out-of-range state still shows its number in
		// parentheses.
		if (getFunctionalState() >= 0 && getFunctionalState() < aStates.length) {
			sb.append(aStates[getFunctionalState()].getDescription());
		}
		sb.append(" (" + getFunctionalState() + ")");

		return sb.toString();
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\n -functionalState: " + getFunctionalStateDescription());
		sb.append("\n -errorCode: " + getErrorCodeDescription());

		return sb.toString();
	}
}
