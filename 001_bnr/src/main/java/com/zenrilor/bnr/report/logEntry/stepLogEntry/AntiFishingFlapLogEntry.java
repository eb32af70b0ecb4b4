/*
 * A step log entry for an anti-fishing flap. It turns the raw integer codes into enum values once,
 * when the entry is built. Callers get FlapFunctionalStatus and FlapErrorCode values, and the raw
 * ints are not kept.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.FlapErrorCode;
import com.zenrilor.bnr.enums.FlapFunctionalStatus;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

/**
 * 实现{@link IAntiFishingFlapLogEntry}接口。
 *
 */
public class AntiFishingFlapLogEntry extends StepLogEntry implements IAntiFishingFlapLogEntry
{

	public AntiFishingFlapLogEntry(IBnrInternalObject bio, int logEntryType,
			short stepCount, long time, int functionalStatus, int errorCode)
	{
		super(bio, logEntryType, stepCount, time);
		// The functional status is converted before the error code, and only the converted results
		// are stored.
		this.functionalStatus = FlapFunctionalStatus.getByCode(functionalStatus);
		this.errorCode = FlapErrorCode.getByCode(errorCode);
		
	}

	public FlapErrorCode getErrorCode()
	{
		return this.errorCode;
	}

	public FlapFunctionalStatus getFunctionalStatus()
	{
		return this.functionalStatus;
	}

	private FlapErrorCode errorCode;

	private FlapFunctionalStatus functionalStatus;

}
