/*
 * Positioner log entry that keeps a busy flag alongside the hardware entry data. It resolves its
 * state ints by ordinal through the positioner error code and functional state enums. It defines
 * no toString of its own, so its string form is the one inherited from the hardware entry.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.zenrilor.bnr.jxfs.device.state.IPositionnerState;

public class PositionnerLogEntry extends HardwareLogEntry {

	private static final long serialVersionUID = -5840760774335327340L;
	/** Note: Spezialized log entry content. */
	private boolean busy;

	public PositionnerLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int functionalState, int errorState, int stepCount, boolean busy) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				functionalState, errorState, stepCount);
		this.busy = busy;
	}

	@Override
	public boolean getBusy() {
		return busy;
	}

	/**
	 * A value from 0 up to one less than the enum's constant count picks that constant's
	 * description. Anything else, such as -1, leaves only " (-1)".
	 */
	@Override
	public String getErrorCodeDescription() {
		StringBuffer sb = new StringBuffer();
		IPositionnerState.PositionnerErrorCodeEnum[] values = IPositionnerState.PositionnerErrorCodeEnum.values();
		if (getErrorState() >= 0 && getErrorState() < values.length) {
			sb.append(values[getErrorState()].getDescription());
		}
		sb.append(" (" + getErrorState() + ")");
		return sb.toString();
	}

	@Override
	public String getFunctionalStateDescription() {
		StringBuffer sb = new StringBuffer();
		IPositionnerState.PositionnerFunctionalStateEnum[] values = IPositionnerState.PositionnerFunctionalStateEnum
				.values();
		if (getFunctionalState() >= 0 && getFunctionalState() < values.length) {
			sb.append(values[getFunctionalState()].getDescription());
		}
		sb.append(" (" + getFunctionalState() + ")");
		return sb.toString();
	}

	@Override
	public boolean hasBusy() {
		return true;
	}
}
