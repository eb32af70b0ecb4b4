/*
 * A step log entry for the bundler. It turns the raw functional status and error code ints into
 * BundlerFunctionalStatus and BundlerErrorCode values when the entry is built. Only those results
 * are kept for the getters.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.BundlerErrorCode;
import com.zenrilor.bnr.enums.BundlerFunctionalStatus;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

/**
 * 实现{@link IBundlerLogEntry}接口。
 *
 */
public class BundlerLogEntry extends StepLogEntry implements IBundlerLogEntry
{

	/**
	 * Both int codes follow time, with the status first, so swapping them still compiles.
	 */
	public BundlerLogEntry(IBnrInternalObject bio, int logEntryType,
			short stepCount, long time, int functionalStatus, int errorCode)
	{
		super(bio, logEntryType, stepCount, time);
		this.functionalStatus = BundlerFunctionalStatus.getByCode(functionalStatus);
		this.errorCode = BundlerErrorCode.getByCode(errorCode);
	}

	public BundlerErrorCode getErrorCode()
	{
		return this.errorCode;
	}

	public BundlerFunctionalStatus getFunctionalStatus()
	{
		return this.functionalStatus;
	}

	private BundlerErrorCode errorCode;

	private BundlerFunctionalStatus functionalStatus;

}
