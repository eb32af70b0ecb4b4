package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.BundlerDivSystemErrorCode;
import com.zenrilor.bnr.enums.BundlerDivSystemFunctionalStatus;

/**
 * 打包分流系统日志项。
 * 
 * 
 */
public interface IBundlerDivSystemLogEntry    extends IStepLogEntry
{

	/**
	 * 获取该模块的错误状态
	 * @see com.zenrilor.bnr.enums.BundlerDivSystemErrorCode
	 * @return 返回状态码
	 */
	public BundlerDivSystemErrorCode getErrorCode();

	/**
	 * 获取该模块当前功能状态
	 * @see com.zenrilor.bnr.enums.BundlerDivSystemFunctionalStatus
	 * @return 返回状态码
	 */
	public BundlerDivSystemFunctionalStatus getFunctionalStatus();
	
	
	/**
	 * 获取打包器当前位置编号。
	 * @return 实际位置号
	 */
	public byte getBundlerNPos();

}
