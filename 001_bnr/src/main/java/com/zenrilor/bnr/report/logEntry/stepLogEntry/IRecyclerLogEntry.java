package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.RecyclerFunctionalStatus;

/**
 * 循环器日志项。
 * 
 * 
 */
public interface IRecyclerLogEntry extends IStepLogEntry
{

	/**
	 * 获取模块错误代码
	 * @see com.zenrilor.bnr.enums.ModuleErrorCode
	 * @return 返回错误代码
	 */
	public ModuleErrorCode getErrorCode();

	/**
	 * 获取循环器当前功能状态。
	 * 
	 * @see com.zenrilor.bnr.enums.RecyclerFunctionalStatus
	 * @return 返回循环功能状态码
	 */
	public RecyclerFunctionalStatus getFunctionalStatus();

}
