/*
 * Step-count log entry that adds a functional state and an error state, both fixed at
 * construction. It reports through hasFunctionalState and hasErrorState that it carries them.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

/**
 * Contains the data of a LogEntry hardware.
 * @see StepCountLogEntry
 * 
 *
 */
public class HardwareLogEntry extends StepCountLogEntry {

	private static final long serialVersionUID = -3324664764263528686L;
	private int functionalState;
	private int errorState;

	public HardwareLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int functionalState, int errorState, int stepCount) {
		// stepCount comes last in this constructor's arguments but is forwarded to the parent
		// before the two states are stored.
		super(superClassType, subClassType, instanceId, logEntryType, time,
				stepCount);
		
		this.functionalState = functionalState;
		this.errorState = errorState;
	}

	@Override
	public int getErrorState() {
		return errorState;
	}
	
	@Override
	public int getFunctionalState() {
		return functionalState;
	}
	
	@Override
	public boolean hasErrorState() {
		return true;
	}
	
	@Override
	public boolean hasFunctionalState() {
		return true;
	}
}
