package com.zenrilor.bnr.jxfs.service;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.consts.error.BnrApiErrorCode;
import com.zenrilor.bnr.consts.error.BnrUsbErrorCode;
import com.zenrilor.bnr.consts.error.BnrXfsErrorCode;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.exception.BnrException;
import com.zenrilor.bnr.exception.BnrUsbException;
import com.zenrilor.bnr.exception.BnrXfsException;

import org.apache.log4j.Logger;

/**
 *
 * This class allows translating a BnrException into a JxfsException.
 */
public class BnrJxfsException extends JxfsException {

    /**
     * Needed for serialization only.
     */
    private static final long serialVersionUID = -7139552128655524695L;
    private static Logger log = Logger.getLogger(BnrJxfsException.class);
    private static String message = "";

    private static String describe(int code) {
        if (code == 0) {
            return message;
        } else if (code <= 1000) {
            return BnrApiErrorCode.getErrorDescription(code);
        } else if (code <= 10000) {
            return BnrXfsErrorCode.getErrorDescription(code);
        }
        return BnrUsbErrorCode.getErrorDescription(code);
    }

    /**
     * Translates a BnrException into a JxfsException.
     *
     * @param e an exception extending BnrException (the error code is already
     * specified). API, USB and XFS exceptions are translated into a
     * JxfsException code with the proper value. Other exceptions keep the
     * error code 0 and are only logged.
     */
    public BnrJxfsException(BnrException e) {
        super(0, 0, e.getMessage(), e);

        // Sets the error code for Jxfs corresponding to the
        // BnrException. An unknown API error code is set to 1015.
        if (e instanceof BnrApiException) {
            if (e.getCode() != 0) {
                if (e.getCode() == 4) {
                    errorCode = 1018;
                } else if (e.getCode() == 1) {
                    errorCode = 1002;
                } else if (e.getCode() == 7) {
                    errorCode = 1010;
                } else {
                    errorCode = 1015;
                }
                errorCodeExtended = e.getCode();
            }
        } // end of if (e instanceof BnrApiException)
        else if (e instanceof BnrUsbException) {
            errorCode = 1020;
            errorCodeExtended = e.getCode();
        } else if (e instanceof BnrXfsException) {
            errorCode = e.getCode();
            errorCodeExtended = 0;
        } else {
            // Unknown exception, should not happen
            log.warn(Helpers.getClassData(e)
                    + "Unknown error code for BnrJxfsException. "
                    + e.getMessage() + " " + e.getCode());
        }
    }

    /**
     * The code values ranges are the following
     * @module [1, 1000] reserved from MEI API XFS exceptions 
     * @module [1001,10000] reserved for XFS exception codes extended
     * @module [10001,...] reserved for USB MEI exception codes extended  
     */
    public BnrJxfsException(int code) {
        super(code, 0, describe(code), null);
        
        if (code != 0) {
			if (code == 1) {
				errorCode = 1002;
				message = BnrApiErrorCode.getErrorDescription(1);
			} else if (code == 4) {
				errorCode = 1018;
				message = BnrApiErrorCode.getErrorDescription(4);
			} else if (code == 7) {
				errorCode = 1010;
				message = BnrApiErrorCode.getErrorDescription(7);
			} else if (code <= 1000) {
				errorCode = 1015;
				errorCodeExtended = code;
				message = BnrApiErrorCode.getErrorDescription(errorCodeExtended);
			}
			else if (code <= 10000) {
				errorCode = code;
				errorCodeExtended = 0; 
				message = BnrXfsErrorCode.getErrorDescription(errorCode);
			}
			else {
				errorCode = 1020;
				errorCodeExtended = code;
				message = BnrUsbErrorCode.getErrorDescription(errorCodeExtended);
			}
        }
        else {
            log.warn("BnrJxfsException - No exception should be risen with the NO_ERROR code");
        }
    } // end of public BnrJxfsException(int code) 
}
