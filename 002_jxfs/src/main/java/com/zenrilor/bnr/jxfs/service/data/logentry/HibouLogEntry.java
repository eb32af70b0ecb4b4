/*
 * Hardware log entry for the recognition sensor that adds a busy flag. Error numbers are
 * translated by ordinal through IRecognitionSensorState.RecognitionSensorErrorCodeEnum, and
 * functional state text is not overridden here.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.zenrilor.bnr.jxfs.device.state.IRecognitionSensorState;

/**
 * Contains the data of a LogEntry for Hibou (RecognitionSensor).
 * @see HardwareLogEntry
 * 
 *
 */
public class HibouLogEntry extends HardwareLogEntry{

	private static final long serialVersionUID = -5735477358067979019L;
	
	private boolean busy;

	public HibouLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType, int subClassType,
			int instanceId, int logEntryType, int time, int functionalState,
			int errorState, int stepCount, boolean busy) {
		super(superClassType, subClassType, instanceId,
				logEntryType, time, functionalState, errorState, stepCount);
		this.busy = busy;
	}

	@Override
	public boolean getBusy() {
		return busy;
	}
	
	@Override
	public boolean hasBusy() {
		return true;
	}
	
	@Override
	public String getErrorCodeDescription() {
		StringBuffer sb = new StringBuffer();
		IRecognitionSensorState.RecognitionSensorErrorCodeEnum[] hErrorCodes = IRecognitionSensorState.RecognitionSensorErrorCodeEnum.values();
		// Negative or too-large error numbers give only the number, e.g. " (-1)".
		if (getErrorState() >= 0 && getErrorState() < hErrorCodes.length) {
			sb.append(hErrorCodes[getErrorState()].getDescription());
		}
		sb.append(" (" + getErrorState() + ")");

		return sb.toString();
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		// Only the busy flag is appended to the parent's text; the state and error descriptions
		// are not added here.
		sb.append("\n -busy: " + busy);	
	
		return sb.toString();
	}
}
