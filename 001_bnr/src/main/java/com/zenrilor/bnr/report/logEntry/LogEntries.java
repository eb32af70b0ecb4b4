/*
 * Bundles an application entry list and a transport entry list supplied by the caller. Both
 * references are stored and returned as they are, so the caller and every reader share the same
 * lists.
 */
package com.zenrilor.bnr.report.logEntry;

import com.zenrilor.bnr.report.logEntry.applicationLogEntry.IApplicationLogEntry;

import java.util.List;

/**
 * 实现ILogEntries接口
 * @see ILogEntries
 */
public class LogEntries implements ILogEntries
{
	
	/**
	 * The application entries come first and the transport entries second. Null lists are stored
	 * without any check.
	 */
	public LogEntries(List<IApplicationLogEntry> applicationLogEntries,List<IBillTransportLogEntry> billTransportLogEntries)
	{
		this.applicationLogEntries = applicationLogEntries;
		this.billTransportLogEntries = billTransportLogEntries;
	}
	
	

	public List<IApplicationLogEntry> getApplicationLogEntries()
	{
		return applicationLogEntries;
	}

	
	
	public List<IBillTransportLogEntry> getBillTransportLogEntries()
	{
		return billTransportLogEntries;
	}



	private List<IApplicationLogEntry> applicationLogEntries;
	private List<IBillTransportLogEntry> billTransportLogEntries;
	
	
}
