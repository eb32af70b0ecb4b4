package com.zenrilor.bnr.jxfs.service.data.logentry;

public interface IBarcodeReaderStatus {
	/**
	 * 
	 * SequenceInterrupt Defines the status values of a barcode reading.
	 */
	public enum SequenceInterruptEnum {
		/**
		 * The order matters because BarcodeReaderLogEntry maps the raw status to these constants
		 * by ordinal.
		 */
		BCS_UNKNOWN, BCS_NO_CODE, BCS_CORRUPT_CODE, BCS_CODE_OK;
	};
}
