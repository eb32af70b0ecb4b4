package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.ModuleErrorCode;

/**
 * 钱箱日志项。
 * 
 * 
 */
public interface ICashboxLogEntry    extends IStepLogEntry
{
	/**
	 * @see com.zenrilor.bnr.enums.ModuleErrorCode
	 * @return 返回错误代码
	 */
	public ModuleErrorCode getErrorCode();

}
