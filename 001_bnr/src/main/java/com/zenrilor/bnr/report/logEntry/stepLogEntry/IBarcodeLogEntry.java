package com.zenrilor.bnr.report.logEntry.stepLogEntry;

/**
 * 条形码日志项。
 * 
 * 
 */
public interface IBarcodeLogEntry extends IStepLogEntry
{

	/**
	 * 获取条形码字符。
	 * 
	 * @return 返回字符系列
	 */
	public String getCharacters();

	/**
	 * 获取读取条形码结果状态
	 * 
	 * @return 返回状态值
	 */
	public short getStatus();

}
