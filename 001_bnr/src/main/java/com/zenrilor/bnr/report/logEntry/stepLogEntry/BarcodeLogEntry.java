/*
 * A step log entry holding a barcode read result: a status value and the characters read. Both are
 * stored as passed, the string is kept by reference, and null is accepted.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

/**
 * 实现{@link IBarcodeLogEntry}接口。
 *
 */
public class BarcodeLogEntry extends StepLogEntry implements IBarcodeLogEntry
{

	public BarcodeLogEntry(IBnrInternalObject bio, int logEntryType,
			short stepCount, long time, short status, String characters)
	{
		super(bio, logEntryType, stepCount, time);
		this.status = status;
		this.characters = characters;
	}

	public String getCharacters()
	{
		return this.characters;
	}

	public short getStatus()
	{
		return this.status;

	}
	
	
	private short status;
	private String characters;

}
