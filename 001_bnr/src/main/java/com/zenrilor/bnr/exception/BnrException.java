/*
 * Checked exception that carries an integer error code beside its message; the code is fixed at
 * construction.
 */
package com.zenrilor.bnr.exception;

public class BnrException extends Exception {
	
	private static final long serialVersionUID = -3153536771043038436L;
	
	private int errorCode;
	
	public BnrException(String message, int error) {
		super(message);
		this.errorCode = error;
	}
	
	public int getCode() {
		return this.errorCode;
	}
}
