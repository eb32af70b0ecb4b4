package com.zenrilor.bnr.report.logEntry.applicationLogEntry;

import com.zenrilor.bnr.report.logEntry.IBillTransportLogEntry;

/**
 * 应用日志项。
 * 
 */
public interface IApplicationLogEntry	extends IBillTransportLogEntry
{

	/**
	 * 上一次复位原因
	 * @return 上一次复位原因的int值 
	 */
	public abstract int getLastResetReason();

	
	/**
	 * 获取参数1
	 * @return 参数1的short数值
	 */
	public abstract short getParam1();

	/**
	 * 获取参数2
	 * @return 参数2的short数值
	 */
	public abstract short getParam2();

	/**
	 * 获取总处理钞票数
	 * @return 总处理钞票数的int数值
	 */
	public abstract int getProcessedBillCntr();

	/**
	 * 获取原因
	 * @return 原因
	 */
	public abstract int getReason();

	/**
	 * 获取运行次数
	 * @return 返回运行次数
	 */
	public abstract int getRunCount();

	/**
	 * 获取线程id
	 * @return 线程id
	 */
	public abstract short getThreadId();

}
