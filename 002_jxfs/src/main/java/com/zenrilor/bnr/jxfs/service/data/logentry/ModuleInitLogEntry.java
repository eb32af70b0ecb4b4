/*
 * Module log entry for initialisation events where -1 marks an absent functional or error state,
 * so the has-methods report a state present for every other value, including values outside the
 * enum ranges.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

public class ModuleInitLogEntry extends ModuleLogEntry {

	private static final long serialVersionUID = 6022505481822853142L;

	public ModuleInitLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int functionalState, int errorState, int stepCount) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				functionalState, errorState, stepCount);
	}

	@Override
	public boolean hasErrorState() {
		return getErrorState() != -1;
	}

	@Override
	public boolean hasFunctionalState() {
		return getFunctionalState() != -1;
	}

}
