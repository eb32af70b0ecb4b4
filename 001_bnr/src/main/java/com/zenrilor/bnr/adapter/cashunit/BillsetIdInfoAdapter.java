/*
 * Represents a billset identifier as a fixed 16-byte buffer followed by an embedded
 * version-requirement structure. serialize turns the bytes into a trimmed string, serializes the
 * nested requirement, and wraps any failure as BnrApiException code 4.
 */
package com.zenrilor.bnr.adapter.cashunit;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.adapter.version.VersionRequirementAdapter;
import com.zenrilor.bnr.cashunit.BillsetIdInfo;
import com.zenrilor.bnr.cashunit.IBillsetIdInfo;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class BillsetIdInfoAdapter extends Structure {

    private static Logger log = Logger.getLogger(BillsetIdInfoAdapter.class);
	
    /**
     * JNA sizes an inline array from this initial Java array, so the length 16 must match the
     * native array size.
     */
    public byte[] billsetId = new byte[16];

    /**
     * This Structure field does not use ByReference, so JNA lays it out inline rather than as a
     * pointer.
     */
    public VersionRequirementAdapter mainBillsetRequirement;


    @Override
    protected List<?> getFieldOrder() {
        return Arrays.asList(new String[] { "billsetId", "mainBillsetRequirement"});
    }
    
    public IBillsetIdInfo serialize() throws BnrApiException {
        IBillsetIdInfo item = null;
        try {
        	// new String keeps the trailing zero bytes, and trim() removes them because zero is
        	// below a space. For example, "ABC" followed by 13 zero bytes yields "ABC".
        	item = new BillsetIdInfo((new String(billsetId)).trim(), mainBillsetRequirement.serialize());
        } catch(NullPointerException np) {
            log.error(Helpers.getClassData(np) + "Serialize.");
            throw new BnrApiException(4);
        } catch(Throwable ex) {
            log.error(Helpers.getClassData(ex) + "Serialize." + " " + ex.getMessage());
            throw new BnrApiException(4);
        } 
        return item;
    }
}
