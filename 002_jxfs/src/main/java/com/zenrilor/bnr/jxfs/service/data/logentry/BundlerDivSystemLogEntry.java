/*
 * Hardware log entry for the bundler diverter system that adds a busy flag and the bundler's
 * current stacker position to the common fields. Both extras are fixed at construction and
 * reported through overrides, with hasBusy and hasBundlerNPos returning true. Error and functional
 * numbers are translated by ordinal through the IBundlerDivSystemState enums. toString appends the
 * position and both descriptions after the parent's text.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.zenrilor.bnr.jxfs.device.state.IBundlerDivSystemState;

/**
 * Contains the data of a LogEntry for BundlerDivSystem.
 * @see HardwareLogEntry
 * 
 *
 */
public class BundlerDivSystemLogEntry extends HardwareLogEntry {

	private static final long serialVersionUID = -3745936553544052865L;

	private boolean busy;
	
	/* Current stacker position of the Bundler */
	private int currentBundlerNPos;

	public BundlerDivSystemLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int functionalState, int errorState, int stepCount, boolean busy, int currentBundlerNPos) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				functionalState, errorState, stepCount);
		this.busy = busy;
		this.currentBundlerNPos = currentBundlerNPos;
	}

	@Override
	public boolean getBusy() {
		return busy;
	}

	@Override
	public int getCurrentBundlerNPos() {
		return currentBundlerNPos;
	}
	
	@Override
	public String getErrorCodeDescription() {
		StringBuffer sb = new StringBuffer();
		IBundlerDivSystemState.BundlerDivSystemErrorCodeEnum[] bDEErrorCodes = IBundlerDivSystemState.BundlerDivSystemErrorCodeEnum.values();
		// An error number outside the enum's range, e.g. -1, leaves only " (-1)".
		if (getErrorState() >= 0 && getErrorState() < bDEErrorCodes.length) {
			sb.append(bDEErrorCodes[getErrorState()].getDescription());
		}
		sb.append(" (" + getErrorState() + ")");

		return sb.toString();
	}
	
	@Override
	public String getFunctionalStateDescription() {
		StringBuffer sb = new StringBuffer();
		IBundlerDivSystemState.BundlerDivSystemFunctionalStateEnum[] bDEFStates = IBundlerDivSystemState.BundlerDivSystemFunctionalStateEnum.values();
		// Same bounds check as for errors; a state number past the last constant shows only its
		// number.
		if (getFunctionalState() >= 0 && getFunctionalState() < bDEFStates.length) {
			sb.append(bDEFStates[getFunctionalState()].getDescription());
		}
		sb.append(" (" + getFunctionalState() + ")");

		return sb.toString();
	}
	
	@Override
	public boolean hasBundlerNPos() {
		return true;
	}
	
	@Override
	public boolean hasBusy() {
		return true;
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		// busy is not written here; within this class it is read only through getBusy.
		sb.append("\n -currentBundlerNPos: " + currentBundlerNPos);
		sb.append("\n -functionalState: " + getFunctionalStateDescription());
		sb.append("\n -errorCode: " + getErrorCodeDescription());	
	
		return sb.toString();
	}
}
