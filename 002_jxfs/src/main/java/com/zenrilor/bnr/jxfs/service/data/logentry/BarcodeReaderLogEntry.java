/*
 * Log entry for the barcode reader that can also carry a read status and the barcode text. The
 * eight-argument constructor leaves barcode empty and status 0, and the ten-argument one stores
 * both. Status text comes from IBarcodeReaderStatus.SequenceInterruptEnum by ordinal, and error
 * text comes from the reader's error enum.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.zenrilor.bnr.jxfs.device.state.IBarcodeReaderState;

/**
 * Contains the information of a LogEntry for BarcodeReader.
 * @see ModuleLogEntry
 * 
 *
 */
public class BarcodeReaderLogEntry extends ModuleLogEntry {

	private static final long serialVersionUID = -8116204330965220627L;
	private String barcode = "";
	private int status = 0;


	public BarcodeReaderLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int functionalState, int errorState, int stepCount) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				functionalState, errorState, stepCount);
	}
	
	public BarcodeReaderLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time, int functionalState,
			int errorState, int stepCount, int status, String barcode) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				functionalState, errorState, stepCount);
		this.status = status;
		// new String makes a separate copy of the text, and a null barcode throws
		// NullPointerException here.
		this.barcode = new String(barcode);
	}

	@Override
	public String getBarcode() {
		return barcode;
	}

	@Override
	public String getErrorCodeDescription() {
		StringBuffer sb = new StringBuffer();
		IBarcodeReaderState.BarcodeReaderErrorCode[] bErrorCodes = IBarcodeReaderState.BarcodeReaderErrorCode.values();
		if (getErrorState() >= 0 && getErrorState() < bErrorCodes.length) {
			sb.append(bErrorCodes[getErrorState()].getDescription());
		}
		sb.append(" (" + getErrorState() + ")");

		return sb.toString();
	}

	public int getStatus() {
		return status;
	}
	
	@Override
	public String getBarcodeStatusDescription() {
		StringBuffer sb = new StringBuffer();
		IBarcodeReaderStatus.SequenceInterruptEnum[] results = IBarcodeReaderStatus.SequenceInterruptEnum.values();
		// Maps by ordinal over the four constants: status 3 gives "BCS_CODE_OK (3)", while 4 or -1
		// give just " (4)" or " (-1)".
		if (status >= 0 && status < results.length) {
			IBarcodeReaderStatus.SequenceInterruptEnum result = results[status];
			// name() is used, so the text is the constant's identifier rather than a description.
			sb.append(result.name());
		}
		sb.append(" (" + status + ")");
		
		return sb.toString();
	}
}
