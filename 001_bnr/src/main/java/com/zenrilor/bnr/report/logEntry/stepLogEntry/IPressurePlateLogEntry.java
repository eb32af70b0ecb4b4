package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.PressurePlateErrorCode;
import com.zenrilor.bnr.enums.PressurePlateFunctionalStatus;

/**
 * 压板日志项。
 * 
 * 
 */
public interface IPressurePlateLogEntry    extends IStepLogEntry
{

	/**
	 * 获取该模块错误代码
	 * @see com.zenrilor.bnr.enums.PressurePlateErrorCode
	 */
	public PressurePlateErrorCode getErrorCode();

	/**
	 * 获取模块功能状态
	 * @see com.zenrilor.bnr.enums.PressurePlateFunctionalStatus
	 */
	public PressurePlateFunctionalStatus getFunctionalStatus();

}
