package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.BundlerErrorCode;
import com.zenrilor.bnr.enums.BundlerFunctionalStatus;

/**
 * 打包器日志项。
 * 
 * 
 */
public interface IBundlerLogEntry extends IStepLogEntry
{

	/**
	 * 获取该模块的错误代码
	 * 
	 * @see com.zenrilor.bnr.enums.BundlerErrorCode
	 * @return 返回代码
	 */
	public BundlerErrorCode getErrorCode();

	/**
	 * 获取该模块的功能状态
	 * 
	 * @see com.zenrilor.bnr.enums.BundlerFunctionalStatus
	 * @return 返回功能状态
	 */
	public BundlerFunctionalStatus getFunctionalStatus();

}
