/*
 * Turns negative result codes into exceptions and picks the subclass by the code's magnitude;
 * isError treats zero as success.
 */
package com.zenrilor.bnr.exception;

public class BnrExceptionSimpleFactory {
	
	public static boolean isError(int error) {
		return !(error >= 0);
	}
	
	public static BnrException createException(int error) {
		// Example: -1005 becomes 1005, skips the USB branch and yields a BnrXfsException.
		error = Math.abs(error);
		
		if (error >= 10000) {
			return new BnrUsbException(error);
		}
		
		if (error >= 1000) {
			return new BnrXfsException(error);
		}
		
		return new BnrApiException(error);
	}
}
