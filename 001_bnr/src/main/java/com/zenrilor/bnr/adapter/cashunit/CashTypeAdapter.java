/*
 * Represents a note type as a zero-terminated currency code, a face value and a variant, and
 * converts it both ways with ICashType. serialize reads the code up to its first zero byte.
 * unserialize copies the string's bytes into a new buffer through Helpers.copyArray, with 4 as the
 * target size. Both directions report failures as BnrApiException code 4.
 */
package com.zenrilor.bnr.adapter.cashunit;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.CashType;
import com.zenrilor.bnr.cashunit.ICashType;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Native;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class CashTypeAdapter extends Structure {

    private static Logger log = Logger.getLogger(CashTypeAdapter.class);
    
    public static class ByReference extends CashTypeAdapter implements Structure.ByReference {
    }
    
    /* The 3-char (1 for the '\0' of string) currency ID. */
    public byte[] currencyCode = new byte[4];
    /* The face value of the note. */
    public int value = 0; 
    /* Set to 0 for normal notes, other value for Fit Variants. */
    public int variant = 0; 
    
    public CashTypeAdapter() {
    	super();
    }
    
    /**
     * The caller's array is assigned directly, not copied, so it becomes this structure's currency
     * buffer.
     */
    public CashTypeAdapter(byte[] currencyCode, int value, int variant) {
    	super();
    	this.currencyCode = currencyCode;
    	this.value = value;
    	this.variant = variant;
    }
    
    @Override
    protected List<?> getFieldOrder() {
        return Arrays.asList(new String[] { "currencyCode", "value", "variant"});
    }
    
    public ICashType serialize() throws BnrApiException {
    
        ICashType ct = null;
        try {
        	// Native.toString stops at the first zero byte, so the bytes 'A','B','C',0 yield
        	// "ABC".
        	ct = new CashType(Native.toString(currencyCode), value, variant);
        } catch(NullPointerException np) {
            log.error(Helpers.getClassData(np) +  "Serialize." + " NullPointerException.");
            throw new BnrApiException(4);
        } catch(Throwable ex) {
            log.error(Helpers.getClassData(ex) +  "Serialize."  + " " + ex.getMessage());
            throw new BnrApiException(4);
        } 
        return ct;
    }
    
    public void unserialize(ICashType ct)  throws BnrApiException {
    
    	try {
			// The array returned by copyArray replaces the currencyCode field. The 4 passed here
			// matches the buffer size the native layout expects.
			currencyCode = Helpers.copyArray(ct.getCurrencyCode().getBytes(), 
					ct.getCurrencyCode().length(), 4, true);
    	    value = ct.getValue();
    	    variant = ct.getIntVariant();
    	} catch(NullPointerException np) {
            log.error(Helpers.getClassData(np) + "Unserialize." + " NullPointerException.");
            throw new BnrApiException(4);
    	} catch(Throwable ex) {
            log.error(Helpers.getClassData(ex) + "Unserialize." + " Exception.");
            throw new BnrApiException(4);
        } 
    }
}
