package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.MotorErrorCode;
import com.zenrilor.bnr.enums.MotorFunctionalStatus;

/**
 * 电机日志项。
 * 
 * 
 */
public interface IMotorLogEntry    extends IStepLogEntry
{

	/**
	 * 获取该模块的错误代码
	 * @see com.zenrilor.bnr.enums.MotorErrorCode
	 */
	public MotorErrorCode getErrorCode();

	/**
	 * 获取该模块的功能状态
	 * @see com.zenrilor.bnr.enums.MotorFunctionalStatus
	 * 
	 */
	public MotorFunctionalStatus getFunctionalStatus();

}
