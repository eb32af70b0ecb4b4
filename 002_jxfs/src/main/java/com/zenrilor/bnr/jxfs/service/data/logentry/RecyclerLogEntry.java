/*
 * Recycler log entry that uses the module-wide error code enum for its error state and the
 * recycler's own enum for its functional state, both indexed by ordinal. Its string form comes
 * from the module entry, which calls these overrides only for values other than -1.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.zenrilor.bnr.jxfs.device.state.IModuleState;
import com.zenrilor.bnr.jxfs.device.state.IRecyclerState;

public class RecyclerLogEntry extends ModuleLogEntry {

	private static final long serialVersionUID = 201599452182305427L;

	public RecyclerLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int functionalState, int errorState, int stepCount) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				functionalState, errorState, stepCount);
	}

	@Override
	public String getErrorCodeDescription() {
		StringBuffer sb = new StringBuffer();
		IModuleState.ModuleErrorCode[] values = IModuleState.ModuleErrorCode.values();
		if (getErrorState() >= 0 && getErrorState() < values.length) {
			sb.append(values[getErrorState()].getDescription());
		}
		sb.append(" (" + getErrorState() + ")");
		return sb.toString();
	}

	/**
	 * A functional state of 0 gives the first constant's description plus " (0)". Values outside
	 * the enum's range give only the number.
	 */
	@Override
	public String getFunctionalStateDescription() {
		StringBuffer sb = new StringBuffer();
		IRecyclerState.RecyclerFunctionalStateEnum[] values = IRecyclerState.RecyclerFunctionalStateEnum
				.values();
		if (getFunctionalState() >= 0 && getFunctionalState() < values.length) {
			sb.append(values[getFunctionalState()].getDescription());
		}
		sb.append(" (" + getFunctionalState() + ")");
		return sb.toString();
	}
}
