/*
 * A step log entry for a cashbox that keeps one value: the raw error code, turned into a
 * ModuleErrorCode by its getByCode lookup when the entry is built.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

/**
 * 实现{@link ICashboxLogEntry}接口。
 *
 */
public class CashboxLogEntry extends StepLogEntry implements ICashboxLogEntry
{

	public CashboxLogEntry(IBnrInternalObject bio, int logEntryType,
			short stepCount, long time, int errorCode)
	{
		super(bio, logEntryType, stepCount, time);
		this.errorCode = ModuleErrorCode.getByCode(errorCode);
	}

	public ModuleErrorCode getErrorCode()
	{
		return this.errorCode;
	}

	private ModuleErrorCode errorCode;

}
