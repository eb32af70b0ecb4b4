package com.zenrilor.bnr.report.logEntry.stepLogEntry;

/**
 * 序列中断日志项。
 * 
 * 
 */
public interface ISequenceInterruptLogEntry extends IStepLogEntry
{

	/**
	 * 获取中断原因。
	 * @return short 型，原因编号
	 */
	public short getReason();

}
