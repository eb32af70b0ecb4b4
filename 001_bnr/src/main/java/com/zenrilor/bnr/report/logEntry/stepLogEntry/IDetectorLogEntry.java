/*
 * Declares what a detector step entry exposes: a sensor error code and a sensor functional status,
 * both as enum values.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.SensorErrorCode;
import com.zenrilor.bnr.enums.SensorFunctionalStatus;

/**
 * 检测器日志项。
 * 
 * 
 */
public interface IDetectorLogEntry extends IStepLogEntry
{
	/**
	 * @see com.zenrilor.bnr.enums.SensorErrorCode
	 */
	public SensorErrorCode getErrorCode();

	public SensorFunctionalStatus getFunctionalStatus();

}
