/*
 * Base log entry for modules that passes all state fields to the hardware entry and adds readable
 * state lines to its string form.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

public class ModuleLogEntry extends HardwareLogEntry {

	private static final long serialVersionUID = -774629754708609996L;

	public ModuleLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int functionalState, int errorState, int stepCount) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				functionalState, errorState, stepCount);
	}

	/**
	 * Skips each line whose value is the -1 sentinel for an absent state. The text comes from the
	 * description getters, which subclasses override.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		if (getFunctionalState() != -1) {
			sb.append("\n -functionalState: " + getFunctionalStateDescription());
		}
		if (getErrorState() != -1) {
			sb.append("\n -errorCode: " + getErrorCodeDescription());
		}
		return sb.toString();
	}
}
