package com.zenrilor.bnr.exception;

import com.zenrilor.bnr.consts.error.BnrApiErrorCode;

/**
 * API error code includes also USB error codes (greater or equal than 10000)
 * and XFS error codes (greater or equal than 1000).
 */
public class BnrApiException extends BnrException {
	
	private static final long serialVersionUID = -8722617494804737663L;
	
	/**
	 * The code is stored as given, so callers pass it already made positive, as the factory does.
	 */
	public BnrApiException(int error) {
		this(BnrApiErrorCode.getErrorDescription(error), error);
	}
	
	public BnrApiException(String message, int error) {
		super(message, error);
	}
	
	/**
	 * For example, code 5 with description "x" gives "BNR API error 5: x.".
	 */
	public String getExtendedMessage() {
		return "BNR API error " + this.getCode() + ": " + this.getMessage() + ".";
	}
}
