package com.zenrilor.bnr.report.logEntry.stepLogEntry;

/**
 * 命令结果日志项。
 * 
 * 
 */
public interface ICommandResultLogEntry    extends IStepLogEntry
{

	/**
	 * 获取原因
	 * @return 返回原因代码
	 */
	public short getReason();

	/**
	 * 获取拒绝代码
	 * @return 返回拒绝代码
	 */
	public short getRejectionCode();

}
