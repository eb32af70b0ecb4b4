/*
 * Exception for USB-range codes, which the factory uses for magnitudes of 10000 and up; the
 * one-argument constructor takes its text from BnrUsbErrorCode.
 */
package com.zenrilor.bnr.exception;

import com.zenrilor.bnr.consts.error.BnrUsbErrorCode;

@SuppressWarnings("UnusedDeclaration")
public class BnrUsbException extends BnrException {
	
	private static final long serialVersionUID = -1088076087006305972L;
	
	public BnrUsbException(int error) {
		this(BnrUsbErrorCode.getErrorDescription(error), error);
	}
	
	public BnrUsbException(String message, int error) {
		super(message, error);
	}
	
	public String getExtendedMessage() {
		return "BNR USB error " + this.getCode() + ": " + this.getMessage() + ".";
	}
	
}
