package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.FlapErrorCode;
import com.zenrilor.bnr.enums.FlapFunctionalStatus;

/**
 * 防钓鱼挡板日志项。
 * 
 */
public interface IAntiFishingFlapLogEntry extends IStepLogEntry
{

	/**
	 * 获取防钓鱼挡板错误代码。
	 * 
	 * @see com.zenrilor.bnr.enums.FlapErrorCode
	 * @return 返回错误代码
	 */
	public abstract FlapErrorCode getErrorCode();

	/**
	 * 获取当前防钓鱼挡板功能状态
	 * 
	 * @see com.zenrilor.bnr.enums.FlapFunctionalStatus
	 */
	public abstract FlapFunctionalStatus getFunctionalStatus();

}
