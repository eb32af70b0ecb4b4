package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.RecognitionSensorErrorCode;

/**
 * 识别传感器日志项。
 * 
 * 
 */
public interface IHibouLogEntry    extends IStepLogEntry
{

	/**
	 * 获取错误代码
	 * 
	 * @see com.zenrilor.bnr.enums.RecognitionSensorErrorCode
	 * @return 返回错误代码
	 */
	public RecognitionSensorErrorCode getErrorCode();

}
