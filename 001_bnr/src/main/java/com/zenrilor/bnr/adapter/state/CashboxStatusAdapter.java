/*
 * Maps the native cashbox module status, a header plus up to 26 element union entries, onto a
 * cashbox Status. serialize lets each of the first size items decode itself, keeps non-null
 * results and adds the header's errorCode and billStorageStatus.
 */
package com.zenrilor.bnr.adapter.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleStatus;
import com.zenrilor.bnr.module.cashbox.Status;
import com.zenrilor.bnr.module.element.IElementStatus;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class CashboxStatusAdapter extends Structure {
	private static Logger log = Logger.getLogger(CashboxStatusAdapter.class);
	public static class ByReference extends CashboxStatusAdapter implements Structure.ByReference {}
	
	public int id;
    public int operationalStatus;
    public int errorCode;
    public int billStorageStatus;
   
	/**
	 * JNA uses this list for memory layout, so size and items come after billStorageStatus
	 * regardless of where they are declared.
	 */
	protected List<?> getFieldOrder() {
		return Arrays.asList("id", 
				"operationalStatus",
				"errorCode",
				"billStorageStatus", 
				"size", 
				"items");
    }

    public int size = 0;
    public CashboxElementStatusItemAdapter[] items = new CashboxElementStatusItemAdapter[26];
    
	public IModuleStatus serialize(int idBase, int operationalStatus) throws BnrApiException {
		IModuleStatus result = null;
		try {
			List<IElementStatus> elementStatuses = new ArrayList<IElementStatus> ();
			// A native size above 26 overruns items and ends as BnrApiException code 4.
			for(int i = 0; i < size; i++) {
				CashboxElementStatusItemAdapter item = items[i];
				IElementStatus ies = item.serialize(); 
				if(ies != null) {
					elementStatuses.add(ies);
				}
			}
	
			// The arguments, not this struct's id and operationalStatus fields, supply those
			// values.
			result = new Status(idBase, operationalStatus, errorCode, billStorageStatus, elementStatuses);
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
