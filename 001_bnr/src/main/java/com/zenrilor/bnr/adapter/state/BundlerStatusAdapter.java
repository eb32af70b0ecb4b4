/*
 * Maps the native bundler module status, a fixed header plus up to 26 element union entries, onto
 * a bundler Status. serialize decodes the first size items, drops null results, and combines them
 * with the header's errorCode, functionalStatus and billStorageStatus.
 */
package com.zenrilor.bnr.adapter.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleStatus;
import com.zenrilor.bnr.module.bundler.Status;
import com.zenrilor.bnr.module.element.IElementStatus;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class BundlerStatusAdapter extends Structure {
	private static Logger log = Logger.getLogger(BundlerStatusAdapter.class);
	public static class ByReference extends BundlerStatusAdapter implements Structure.ByReference {}
	
	public int id;
    public int operationalStatus;
    public int errorCode;
    public int functionalStatus;
    public int billStorageStatus;

	/**
	 * Native field order; size and items follow billStorageStatus in memory although they are
	 * declared later in the class.
	 */
	protected List<?> getFieldOrder() {
		return Arrays.asList("id", "operationalStatus", "errorCode", 
				"functionalStatus", "billStorageStatus", 
				"size", "items");
    }

    public int size = 0;
    public BundlerElementStatusItemAdapter[] items = new BundlerElementStatusItemAdapter[26];
    
    
	public IModuleStatus serialize(int idBase, int operationalStatus) throws BnrApiException {
		IModuleStatus result = null;
		List<IElementStatus> elementStatuses = new ArrayList<IElementStatus> ();
		
		try {
			
			// With size 0 the list stays empty and a Status with no elements is still built; a
			// size over 26 fails into BnrApiException code 4.
			for(int i = 0; i < size; i++) {
				BundlerElementStatusItemAdapter item = items[i];
				IElementStatus ies = item.serialize(); 
				if(ies != null) {
					elementStatuses.add(ies);
				}
			}

			// id and operationalStatus come from the arguments, not from this struct's fields of
			// those names.
			result = new Status(idBase, operationalStatus, errorCode, functionalStatus, billStorageStatus, elementStatuses);
			
		}
		catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);
		}
		catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
		
		return result;
	}
}
