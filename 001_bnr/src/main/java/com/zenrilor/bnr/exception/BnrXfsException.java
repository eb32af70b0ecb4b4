/*
 * Exception for XFS-range codes, which the factory uses for magnitudes 1000 to 9999; the
 * one-argument constructor takes its text from BnrXfsErrorCode.
 */
package com.zenrilor.bnr.exception;

import com.zenrilor.bnr.consts.error.BnrXfsErrorCode;

@SuppressWarnings("UnusedDeclaration")
public class BnrXfsException extends BnrException {
	
	private static final long serialVersionUID = 8915589598719788525L;
	
	public BnrXfsException(int error) {
		this(BnrXfsErrorCode.getErrorDescription(error), error);
	}
	
	public BnrXfsException(String message, int error) {
		super(message, error);
	}
	
	public String getExtendedMessage() {
		return "BNR XFS error " + this.getCode() + ": " + this.getMessage() + ".";
	}
	
}
