/*
 * Decodes a native failure-history union into the Java model that fits the module id. serialize
 * tests the id as cashbox first, then loader, and otherwise treats it as a default module. For the
 * chosen branch it calls setType, then read() to copy native memory into that member, then copies
 * the counters into a new model object. Any error is logged and surfaced as BnrApiException(4).
 */
package com.zenrilor.bnr.adapter.history.failure;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleFailureHistory;
import com.zenrilor.bnr.module.ModuleFailureHistory;
import com.zenrilor.bnr.module.cashbox.FailureHistory;
import com.zenrilor.bnr.module.loader.LoaderTransportErrorDetails;
import com.sun.jna.Structure;
import com.sun.jna.Union;

import org.apache.log4j.Logger;

public class ModuleFailureHistoryAdapter extends Union
{
	private static Logger log = Logger
	.getLogger(ModuleFailureHistoryAdapter.class);	
	/**
	 * Failure history summary for default module.
	 */
	public DefaultModuleFailureHistoryAdapter module;

	/**
	 * Failure history summary for loader module.
	 */
	public LoaderFailureHistoryAdapter loaderModule;	

	/**
	 * Failure history summary for cashbox module.
	 */
	public CashboxFailureHistoryAdapter cashboxModule;
	
	public static class ByReference extends
	ModuleFailureHistoryAdapter implements Structure.ByReference {
}
	
	/**
	 * All members share the same bytes, so the id alone decides the layout: an id of the wrong
	 * kind reads the same memory through another member's field order.
	 */
	public IModuleFailureHistory serialize(int moduleId) throws BnrApiException
	{
		ModuleFailureHistory result = null;
		try {
			if(Helpers.isCashboxModuleId(moduleId))
			{
				// setType must precede read(): JNA fills only the active Structure member of a
				// union, so cashboxModule would otherwise keep its unread values.
				setType(CashboxFailureHistoryAdapter.class);
				read();
				
				result = new FailureHistory(cashboxModule.moduleFailureHistory.hardwareFailureCount, 
						cashboxModule.moduleFailureHistory.billJamCount, 
						cashboxModule.moduleFailureHistory.billErrorCount, 
						cashboxModule.moduleFailureHistory.transportErrorCount, 
						cashboxModule.notArmedCount);
			}
			else if (Helpers.isLoaderModuleId(moduleId))
			{
				setType(LoaderFailureHistoryAdapter.class);
				read();
				
				// The loader model also gets the extraction count and a
				// LoaderTransportErrorDetails built from the no-feed, bad-feed and bad-extraction
				// counts.
				result = new com.zenrilor.bnr.module.loader.FailureHistory(loaderModule.moduleFailureHistory.hardwareFailureCount, 
						loaderModule.moduleFailureHistory.billJamCount, 
						loaderModule.moduleFailureHistory.billErrorCount, 
						loaderModule.moduleFailureHistory.transportErrorCount, 
						loaderModule.extractionEventCount, 
						new LoaderTransportErrorDetails(loaderModule.transportErrorDetails.noFeedCount, 
								loaderModule.transportErrorDetails.badFeedCount, 
								loaderModule.transportErrorDetails.badExtractionCount));
			}
			else
			{
				// Any id that is neither cashbox nor loader lands here and yields only the four
				// common counters.
				setType(DefaultModuleFailureHistoryAdapter.class);
				read();				
				
				result = new ModuleFailureHistory(module.hardwareFailureCount, 
						module.billJamCount, 
						module.billErrorCount, 
						module.transportErrorCount);
			}
		
		
		}
        catch (NullPointerException n)
    	{
    		log.error(Helpers.getClassData(n)+"Serialize.");
    		throw new BnrApiException(4);    		
    	}
        catch (Throwable t) {
    		// Every other throwable is logged with its message and mapped to the same code 4, so
    		// callers see a single exception type.
    		log.error(Helpers.getClassData(t)+"Serialize."+" "+t.getMessage());    		
    		throw new BnrApiException(4);
        }
		
		return result;
	}
}
