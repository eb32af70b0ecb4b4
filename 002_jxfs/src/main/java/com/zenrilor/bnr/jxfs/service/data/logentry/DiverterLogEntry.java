/*
 * Hardware log entry for a diverter that adds a busy flag to the common fields. The flag is set
 * once at construction and exposed through getBusy, with hasBusy reporting true. Error and
 * functional numbers are translated by ordinal through the IDiverterState enums.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.zenrilor.bnr.jxfs.device.state.IDiverterState;

/**
 * Contains the data of a LogEntry for Diverter.
 * @see HardwareLogEntry
 * 
 *
 */
public class DiverterLogEntry extends HardwareLogEntry {

	private static final long serialVersionUID = -7153424450252390760L;
	
	private boolean busy;

	public DiverterLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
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
	
	@Override
	public String getErrorCodeDescription() {
		StringBuffer sb = new StringBuffer();
		IDiverterState.DiverterErrorCodeEnum[] dErrorCodes = IDiverterState.DiverterErrorCodeEnum.values();
		// An out-of-range error number, e.g. -1, prints as " (-1)" without a description.
		if (getErrorState() >= 0 && getErrorState() < dErrorCodes.length) {
			sb.append(dErrorCodes[getErrorState()].getDescription());
		}
		sb.append(" (" + getErrorState() + ")");

		return sb.toString();
	}
	
	@Override
	public String getFunctionalStateDescription() {
		StringBuffer sb = new StringBuffer();
		IDiverterState.DiverterFunctionalStateEnum[] dFStates = IDiverterState.DiverterFunctionalStateEnum.values();
		// Same guard for the functional state; its number always appears in parentheses whether or
		// not a description was found.
		if (getFunctionalState() >= 0 && getFunctionalState() < dFStates.length) {
			sb.append(dFStates[getFunctionalState()].getDescription());
		}
		sb.append(" (" + getFunctionalState() + ")");

		return sb.toString();
	}
	
	@Override
	public boolean hasBusy() {
		return true;
	}
	
	@Override
	public String toString() {
		// The busy flag is not part of this text; only the two descriptions follow the parent's
		// output.
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\n -functionalState: " + getFunctionalStateDescription());
		sb.append("\n -errorCode: " + getErrorCodeDescription());	
	
		return sb.toString();
	}
}
