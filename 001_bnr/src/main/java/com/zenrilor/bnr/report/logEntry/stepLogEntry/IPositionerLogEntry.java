package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.PositionerErrorCode;
import com.zenrilor.bnr.enums.PositionerFunctionalStatus;

/**
 * 定位器日志项。
 * 
 * 
 */
public interface IPositionerLogEntry extends IStepLogEntry
{

	/**
	 * 获取模块错误代码
	 * @see com.zenrilor.bnr.enums.PositionerErrorCode
	 */
	public PositionerErrorCode getErrorCode();

	/**
	 * 获取模块功能状态。
	 * @see com.zenrilor.bnr.enums.PositionerFunctionalStatus
	 */
	public PositionerFunctionalStatus getFunctionalStatus();

}
