/*
 * Recognition step record that stores the recognition result, rejection code and cash type exactly
 * as given and decodes none of them into enums.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.cashunit.ICashType;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class RecognitionLogEntry extends StepLogEntry implements IRecognitionLogEntry{
	private short recognitionResult;
	private short rejectionCode;
	private ICashType cashType;

	public RecognitionLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time, 
			short recognitionResult, short rejectionCode, ICashType cashType) {
		super(bio, logEntryType, stepCount, time);
		this.recognitionResult = recognitionResult;
		this.rejectionCode = rejectionCode;
		// The cash type is kept as the reference passed in, so getCashType returns that same
		// object to callers.
		this.cashType = cashType;
	}
	
	public ICashType getCashType() { return cashType; }
	public short getRecognitionResult() { return recognitionResult; }
	public short getRejectionCode() { return rejectionCode; }

}
