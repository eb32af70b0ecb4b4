/*
 * JNA structure for a module's restart record, two 16-bit counters for power-ups and internal
 * resets, which serialize copies into a ModuleRestartHistory. Any failure is logged and replaced
 * by BnrApiException(4).
 */
package com.zenrilor.bnr.adapter.history.restart;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleRestartHistory;
import com.zenrilor.bnr.module.ModuleRestartHistory;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ModuleRestartHistoryAdapter extends Structure
{
	private static Logger log = Logger
	.getLogger(ModuleRestartHistoryAdapter.class);
	public static class ByReference extends
			ModuleRestartHistoryAdapter implements Structure.ByReference {
	}
	
	public short powerUpCount = 0;

    public short internalResetCount = 0;

    /**
     * powerUpCount comes first in memory and internalResetCount second, two bytes each, so the
     * structure spans four bytes.
     */
    protected List<?> getFieldOrder()
	{
		List<String> s = new ArrayList<String>();
		s.add("powerUpCount");
		s.add("internalResetCount");
		return s;
	}
	
	
	/**
	 * Serializes this structure to an object.
	 * @return the value
	 */
	public IModuleRestartHistory serialize() throws BnrApiException
	{
		IModuleRestartHistory result = null;
		
        try {        	 
			// Reads the current Java fields only; without a prior read or native fill, both still
			// hold their initial 0, giving a history of zero power-ups and zero resets.
			result = new ModuleRestartHistory(powerUpCount, internalResetCount);	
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
        
        return result;
	}		
}
