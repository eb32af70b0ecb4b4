package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.DiverterErrorCode;
import com.zenrilor.bnr.enums.DiverterFunctionalStatus;

/**
 * 分流器日志项。
 * 
 * 
 */
public interface IDiverterLogEntry extends IStepLogEntry
{
	/**
	 * 获取该模块的错误代码
	 * @see com.zenrilor.bnr.enums.DiverterErrorCode
	 */
	public DiverterErrorCode getErrorCode();

	/**
	 * 获取该模块的功能状态
	 *  @see com.zenrilor.bnr.enums.DiverterFunctionalStatus
	 */
	public DiverterFunctionalStatus getFunctionalStatus();

}
