/*
 * JNA structure for the system restart record: counts of power-ups, internal resets and system
 * openings, counts of power-downs and internal resets with a bill stopped, and a nested block of
 * system opening details. serialize copies these into a SystemRestartHistory, letting the nested
 * adapter build the details model, and turns any failure into a logged BnrApiException(4).
 */
package com.zenrilor.bnr.adapter.history.restart;

import com.zenrilor.bnr.adapter.history.details.SystemOpeningDetailsAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.ISystemRestartHistory;
import com.zenrilor.bnr.history.SystemRestartHistory;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class SystemRestartHistoryAdapter extends Structure
{
	private static Logger log = Logger
	.getLogger(SystemRestartHistoryAdapter.class);	
	public static class ByReference extends
		SystemRestartHistoryAdapter implements Structure.ByReference 
	{
	}
	
    /**
     * The record mixes 32-bit ints and 16-bit shorts. Under the usual native alignment, each int
     * after a short starts on a 4-byte boundary, so powerUpCount sits at offset 0,
     * powerDownWithBillStoppedCount at 4, internalResetCount at 8 rather than 6, and
     * systemOpeningCount at 16.
     */
    public int powerUpCount = 0;

    public short powerDownWithBillStoppedCount = 0;

    public int internalResetCount = 0;

    public short internalResetWithBillStoppedCount = 0;

    public int systemOpeningCount = 0;
    
    /**
     * Embedded by value after systemOpeningCount; its own serialize supplies the last constructor
     * argument below.
     */
    public SystemOpeningDetailsAdapter systemOpeningDetails = new SystemOpeningDetailsAdapter();

    protected List<?> getFieldOrder()
	{
		List<String> s = new ArrayList<String>();
		s.add("powerUpCount");
		s.add("powerDownWithBillStoppedCount");
		s.add("internalResetCount");
		s.add("internalResetWithBillStoppedCount");
		s.add("systemOpeningCount");
		s.add("systemOpeningDetails");
		return s;
	}	
    
	/**
	 * Serializes this structure to an object.
	 * @return the value
	 */
	public ISystemRestartHistory serialize() throws BnrApiException
	{
		ISystemRestartHistory srh = null;
        try {        	 
			// A BnrApiException from the nested details serialize is caught below and replaced by
			// a new BnrApiException(4).
			srh = new SystemRestartHistory(powerUpCount,
                    powerDownWithBillStoppedCount,
                    internalResetCount,
                    internalResetWithBillStoppedCount,
                    systemOpeningCount,
                    systemOpeningDetails.serialize());			
        }
        catch (NullPointerException n)
    	{
    		log.error(Helpers.getClassData(n)+"Serialize.");
    		throw new BnrApiException(4);    		
    	}
        catch (Throwable t) {
    		log.error(Helpers.getClassData(t)+"Serialize."+" "+t.getMessage());    		
    		throw new BnrApiException(4);
        }        
        
        return srh;
	}		
}
