/*
 * Hardware log entry for the detector that translates its functional and error numbers into text
 * through the IDetectorState enums and adds both to toString. Each lookup treats the number as an
 * ordinal and falls back to just the number in parentheses when it is out of range.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.zenrilor.bnr.jxfs.device.state.IDetectorState;

/**
 * Contains the data of a LogEntry for Detector.
 * @see HardwareLogEntry
 * 
 *
 */
public class DetectorLogEntry extends HardwareLogEntry {

	private static final long serialVersionUID = 2445794986655220978L;

	public DetectorLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType, int subClassType,
			int instanceId, int logEntryType, int time, int functionalState,
			int errorState, int stepCount) {
		super(superClassType, subClassType, instanceId,
				logEntryType, time, functionalState, errorState, stepCount);
	}

	@Override
	public String getErrorCodeDescription() {
		StringBuffer sb = new StringBuffer();
		IDetectorState.DetectorErrorCodeEnum[] dErrorCodes = IDetectorState.DetectorErrorCodeEnum.values();
		// For example, errorState -1 gives " (-1)", while an index within range gives the
		// constant's description, then a space and the number in parentheses.
		if (getErrorState() >= 0 && getErrorState() < dErrorCodes.length) {
			sb.append(dErrorCodes[getErrorState()].getDescription());
		}
		sb.append(" (" + getErrorState() + ")");

		return sb.toString();
	}
	
	@Override
	public String getFunctionalStateDescription() {
		StringBuffer sb = new StringBuffer();
		IDetectorState.DetectorFunctionalStateEnum[] dFStates = IDetectorState.DetectorFunctionalStateEnum.values();
		if (getFunctionalState() >= 0 && getFunctionalState() < dFStates.length) {
			sb.append(dFStates[getFunctionalState()].getDescription());
		}
		sb.append(" (" + getFunctionalState() + ")");

		return sb.toString();
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		// Functional state is printed before the error code, both after the parent's text.
		sb.append("\n -functionalState: " + getFunctionalStateDescription());
		sb.append("\n -errorCode: " + getErrorCodeDescription());	
	
		return sb.toString();
	}
}
