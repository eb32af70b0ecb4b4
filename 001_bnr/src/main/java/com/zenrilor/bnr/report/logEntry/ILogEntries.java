package com.zenrilor.bnr.report.logEntry;

import com.zenrilor.bnr.report.logEntry.applicationLogEntry.IApplicationLogEntry;

import java.util.List;

/**
 * 记录所有记录信息。
 * 
 * 
 */
public interface ILogEntries
{
	/**
	 * 获取传送项目。
	 * 
	 * @return 传送记录项目的集合。
	 */
	public abstract List<IBillTransportLogEntry> getBillTransportLogEntries();

	/**
	 * 获取应用项目。
	 * 
	 * @return 应用记录项目的集合。
	 */
	public abstract List<IApplicationLogEntry> getApplicationLogEntries();

}
