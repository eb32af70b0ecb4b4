package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.cashunit.ICashType;

/**
 * 钞票识别日志项。
 * 
 * 
 */

public interface IRecognitionLogEntry    extends IStepLogEntry
{

	/**
	 * 获取识别的钞票类型。
	 * 
	 * @return 钞票类型
	 */
	ICashType getCashType();

	/**
	 * 获取识别结果。
	 * @return 识别结果
	 */
	short getRecognitionResult();

	/**
	 * 获取拒绝代码。
	 * 
	 * @return 拒绝代码
	 */
	short getRejectionCode();

}
