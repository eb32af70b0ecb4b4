package com.zenrilor.bnr.report.logEntry;

/**
 * 所有传送中的信息项的基类。
 *
 */
public interface IBillTransportLogEntry
{

	/**
	 * 获取内部对象的引用
	 * @return 内部对象
	 */
	public abstract IBnrInternalObject getBnrInternalObject();

	/**
	 * 获取该传送项的类型
	 * @return 传送项类型
	 */
	public abstract int getLogEntryType();

	/**
	 * 获取步骤编号
	 * @return short型值
	 */
	short getStepCount();

	/**
	 * 获取时间
	 * @return long值
	 */
	public abstract long getTime();

}
