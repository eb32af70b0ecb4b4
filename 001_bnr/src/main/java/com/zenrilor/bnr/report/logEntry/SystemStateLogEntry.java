/*
 * A transport log entry that adds an operational state. It passes the four shared values to
 * BillTransportLogEntry and keeps the state itself.
 */
package com.zenrilor.bnr.report.logEntry;

/**
 * 实现{@link ISystemStateLogEntry}接口
 */
public class SystemStateLogEntry extends BillTransportLogEntry implements ISystemStateLogEntry
{

	private short operationalState;
	
	public SystemStateLogEntry(IBnrInternalObject bio, int logEntryType,
			short stepCount, long time, short operationalState)
	{
		super(bio, logEntryType, stepCount, time);
		this.operationalState = operationalState;
	}

	public short getOperationalState()
	{
		return this.operationalState;
	}

}
