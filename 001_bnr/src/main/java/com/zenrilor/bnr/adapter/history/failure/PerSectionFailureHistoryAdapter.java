/*
 * JNA structure pairing two per-section counter blocks, one for bills ending in a main-module
 * section and one for the section where an incident started, and converting them into a
 * PerSectionFailureHistory. serialize delegates to each block's own serialize and wraps any
 * failure as BnrApiException(4).
 */
package com.zenrilor.bnr.adapter.history.failure;

import com.zenrilor.bnr.adapter.counter.IncidentStartSectionCountersAdapter;
import com.zenrilor.bnr.adapter.counter.MainModuleSectionCountersAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.IPerSectionFailureHistory;
import com.zenrilor.bnr.history.PerSectionFailureHistory;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PerSectionFailureHistoryAdapter extends Structure
{
	
	private static Logger log = Logger
	.getLogger(PerSectionFailureHistoryAdapter.class);	
	public static class ByReference extends
			PerSectionFailureHistoryAdapter implements Structure.ByReference {
	}
	
	/**
	 * Nested Structure fields are embedded by value, so both blocks sit inline in this structure's
	 * memory in getFieldOrder order.
	 */
	public MainModuleSectionCountersAdapter billsEndingInMMSection = new MainModuleSectionCountersAdapter();
	public IncidentStartSectionCountersAdapter incidentStartSection = new IncidentStartSectionCountersAdapter();

	protected List<?> getFieldOrder()
	{
		List<String> s = new ArrayList<String>();
		s.add("billsEndingInMMSection");
		s.add("incidentStartSection");
		return s;		
	}
	
	/**
	 * Serializes this structure to an object.
	 * @return the value
	 */
	public IPerSectionFailureHistory serialize() throws BnrApiException
	{
		IPerSectionFailureHistory result = null;
		
        try {        	 
			// A BnrApiException from either nested serialize is caught by the Throwable handler
			// below and replaced by a new BnrApiException(4), so the inner code is not passed on.
			result = new PerSectionFailureHistory(billsEndingInMMSection.serialize(), 
				incidentStartSection.serialize());	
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
