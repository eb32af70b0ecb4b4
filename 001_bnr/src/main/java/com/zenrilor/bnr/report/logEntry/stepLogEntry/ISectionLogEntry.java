package com.zenrilor.bnr.report.logEntry.stepLogEntry;

/**
 * 钞票所处段与位置的日志项。
 * 
 * 
 */
public interface ISectionLogEntry extends IStepLogEntry
{

	/**
	 * 获取该钞票所处部分
	 * @return 返回段号
	 */
	public short getSection();

	/**
	 * 获得在该部分的位置。
	 * @return 返回位置
	 */
	public byte getPosition();

}
