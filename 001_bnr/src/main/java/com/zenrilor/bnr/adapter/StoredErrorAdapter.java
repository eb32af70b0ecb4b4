/*
 * Holds one native stored-error entry as three consecutive ints (element id, error code and cycle
 * count) and converts it into a StoredErrorItem. serialize copies the three values unchanged and
 * reports any failure as BnrApiException code 4.
 */
package com.zenrilor.bnr.adapter;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IStoredErrorItem;
import com.zenrilor.bnr.module.StoredErrorItem;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class StoredErrorAdapter extends Structure {

    private static Logger log = Logger.getLogger(StoredErrorAdapter.class);
	
    public static class ByReference extends StoredErrorAdapter implements Structure.ByReference {
    }
    
    /**
     * The fields start at 0, so a structure that native code never filled serializes as an item
     * whose values are all zero.
     */
    public int elementId = 0;

    public int errorCode = 0;
    
    public int cycleCount = 0;


    @Override
    protected List<?> getFieldOrder() {
        // This order sets the native offsets, so it must match the native struct's member order.
        return Arrays.asList(new String[] { "elementId", "errorCode", "cycleCount" });
    }
    
    public IStoredErrorItem serialize() throws BnrApiException {
    
        IStoredErrorItem item = null;
        try {
        	item = new StoredErrorItem(elementId, errorCode, cycleCount);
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
