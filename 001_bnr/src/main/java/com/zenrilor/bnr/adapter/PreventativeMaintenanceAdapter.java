/*
 * Mirrors a native preventative-maintenance record as a JNA structure and converts it into a
 * PreventativeMaintenance value. Native code fills the eight fields in the order that
 * getFieldOrder returns. serialize then turns each seconds-based timestamp into a UTC
 * GregorianCalendar and pairs it with the cycle count stored next to it. Any failure during the
 * conversion is logged and rethrown as BnrApiException code 4.
 */
package com.zenrilor.bnr.adapter;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.configuration.IPreventativeMaintenance;
import com.zenrilor.bnr.configuration.PreventativeMaintenance;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.apache.log4j.Logger;

public class PreventativeMaintenanceAdapter extends Structure {

    private static Logger log = Logger.getLogger(PreventativeMaintenanceAdapter.class);
	
    /**
     * Lets JNA pass or receive this structure through a pointer instead of by value.
     */
    public static class ByReference extends PreventativeMaintenanceAdapter implements Structure.ByReference {
    }
    
    /**
     * Each long timestamp is paired with the int cycle count declared right after it, and the
     * native layout keeps that same pairing.
     */
    public long currentDateTime;
    public int systemCycleCount;
    public long lastL1Date;
    public int lastL1SystemCycleCount;
    public long lastL2Date;
    public int lastL2SystemCycleCount;
    public long lastL3Date;
    public int lastL3SystemCycleCount;

    @Override
    protected List<?> getFieldOrder() {
        // JNA computes each member's offset from this list, so the names must match the fields
        // exactly and follow the native member order. Reordering them would shift every member
        // read after the change.
        return Arrays.asList(new String[] { "currentDateTime", "systemCycleCount",
        		                        "lastL1Date", "lastL1SystemCycleCount", 
        		                        "lastL2Date", "lastL2SystemCycleCount", 
        		                        "lastL3Date", "lastL3SystemCycleCount" });
    }
    
    public IPreventativeMaintenance serialize() throws BnrApiException {
    	
    	// result is never returned as null, because every failure path throws instead.
    	IPreventativeMaintenance result = null;
        try {
        
            TimeZone utc = TimeZone.getTimeZone("UTC");
            
            // UTC is fixed here so the fields later read from the calendar are not shifted by the
            // JVM's default time zone.
            Calendar currentDateTimeT = new GregorianCalendar(utc);
            Calendar lastL1DateT = new GregorianCalendar(utc);
            Calendar lastL2DateT = new GregorianCalendar(utc);
            Calendar lastL3DateT = new GregorianCalendar(utc);
            
            // Native values are in seconds
            currentDateTimeT.setTimeInMillis(currentDateTime * 1000L);
            // For example, a native value of 1,000,000 seconds becomes 1,000,000,000 ms, which is
            // 11 days 13 h 46 min 40 s after the epoch.
            lastL1DateT.setTimeInMillis(lastL1Date * 1000L);
            lastL2DateT.setTimeInMillis(lastL2Date * 1000L);
            lastL3DateT.setTimeInMillis(lastL3Date * 1000L);
        	currentDateTimeT.getTimeInMillis();
        	lastL1DateT.getTimeInMillis();
        	lastL2DateT.getTimeInMillis();
        	lastL3DateT.getTimeInMillis();
            
            result = new PreventativeMaintenance(currentDateTimeT, systemCycleCount, 
                                                 lastL1DateT,lastL1SystemCycleCount,
                                                 lastL2DateT,lastL2SystemCycleCount,
                                                 lastL3DateT,lastL3SystemCycleCount); 
        
        } catch(NullPointerException np) {
            log.error(Helpers.getClassData(np) + "Serialize.");
            throw new BnrApiException(4);
        } catch(Throwable ex) {
            log.error(Helpers.getClassData(ex) + "Serialize." + " " + ex.getMessage());
            throw new BnrApiException(4);
        } 
        return result;
    }
    
}
