/*
 * Pressure plate log entry with no extra fields that turns its functional and error state ints
 * into text through the pressure plate enums, appending both below the inherited output.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.zenrilor.bnr.jxfs.device.state.IPressurePlateState;

public class PressurePlateLogEntry extends HardwareLogEntry {

	private static final long serialVersionUID = -7841817559505748216L;

	public PressurePlateLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int functionalState, int errorState, int stepCount) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				functionalState, errorState, stepCount);
	}

	/**
	 * Resolves errorState by ordinal. A value of 1, with at least two constants, yields the second
	 * constant's description followed by " (1)"; a negative or too large value yields only the
	 * number in parentheses.
	 */
	@Override
	public String getErrorCodeDescription() {
		StringBuffer sb = new StringBuffer();
		IPressurePlateState.PressurePlateErrorCodeEnum[] values = IPressurePlateState.PressurePlateErrorCodeEnum
				.values();
		if (getErrorState() >= 0 && getErrorState() < values.length) {
			sb.append(values[getErrorState()].getDescription());
		}
		sb.append(" (" + getErrorState() + ")");
		return sb.toString();
	}

	@Override
	public String getFunctionalStateDescription() {
		StringBuffer sb = new StringBuffer();
		IPressurePlateState.PressurePlateFunctionalStateEnum[] values = IPressurePlateState.PressurePlateFunctionalStateEnum
				.values();
		if (getFunctionalState() >= 0 && getFunctionalState() < values.length) {
			sb.append(values[getFunctionalState()].getDescription());
		}
		sb.append(" (" + getFunctionalState() + ")");
		return sb.toString();
	}

	/**
	 * Both lines are added even when a state is -1.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\n -functionalState: " + getFunctionalStateDescription());
		sb.append("\n -errorCode: " + getErrorCodeDescription());
		return sb.toString();
	}
}
