/*
 * A step log entry for the bundler diverter system. The constructor converts the raw functional
 * status and error code ints into BundlerDivSystemFunctionalStatus and BundlerDivSystemErrorCode
 * values through their getByCode lookups. It keeps the bundler position byte as given, and the raw
 * ints themselves are not stored.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.BundlerDivSystemErrorCode;
import com.zenrilor.bnr.enums.BundlerDivSystemFunctionalStatus;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

/**
 * 实现{@link IBundlerDivSystemLogEntry}接口。
 *
 */
public class BundlerDivSystemLogEntry extends StepLogEntry implements IBundlerDivSystemLogEntry
{

	public BundlerDivSystemLogEntry(IBnrInternalObject bio, int logEntryType,
			short stepCount, long time, int functionalStatus, int errorCode,
			byte bundlerNPos)
	{
		super(bio, logEntryType, stepCount, time);
		this.functionalStatus = BundlerDivSystemFunctionalStatus.getByCode(functionalStatus);
		this.errorCode = BundlerDivSystemErrorCode.getByCode(errorCode);
		// Only the position is stored raw, with no range check.
		this.bundlerNPos = bundlerNPos;
		
	}

	public BundlerDivSystemErrorCode getErrorCode()
	{
		return this.errorCode;
	}

	public BundlerDivSystemFunctionalStatus getFunctionalStatus()
	{
		return this.functionalStatus;
	}

	public byte getBundlerNPos()
	{
		return this.bundlerNPos;
	}

	private BundlerDivSystemErrorCode errorCode;

	private BundlerDivSystemFunctionalStatus functionalStatus;

	private byte bundlerNPos;
	
}
