package com.zenrilor.bnr.report.logEntry;

/**
 * 系统状态日志项。
 * 
 * 
 */
public interface ISystemStateLogEntry extends IBillTransportLogEntry
{

	/**
	 * 获取运行状态。
	 * 
	 * @return short value
	 */
	public abstract short getOperationalState();

}
