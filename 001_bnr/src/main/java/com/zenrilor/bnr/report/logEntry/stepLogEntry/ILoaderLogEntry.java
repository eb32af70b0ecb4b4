package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.LoaderFunctionalStatus;
import com.zenrilor.bnr.enums.ModuleErrorCode;

/**
 * 装载器日志项。
 * 
 * 
 */
public interface ILoaderLogEntry extends IStepLogEntry
{

	/**
	 * 获取模块错误代码
	 * @see com.zenrilor.bnr.enums.ModuleErrorCode
	 * @return 返回错误代码
	 */
	public ModuleErrorCode getErrorCode();

	/**
	 * 获取模块的功能状态
	 * 
	 * @see com.zenrilor.bnr.enums.LoaderFunctionalStatus
	 */
	public LoaderFunctionalStatus getFunctionalStatus();

}
