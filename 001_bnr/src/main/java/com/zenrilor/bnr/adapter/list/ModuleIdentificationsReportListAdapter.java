/*
 * JNA structure for a native list of module identification reports: an int count followed by 16
 * inline report entries. serialize converts the first size entries with each entry's own serialize
 * and drops null results. It logs any failure, for example a count above 16, and rethrows it as
 * BnrApiException code 4.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.report.ModuleIdentificationReportAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleIdentificationReport;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class ModuleIdentificationsReportListAdapter extends Structure {
	
	private static Logger log = Logger.getLogger(ModuleIdentificationsReportListAdapter.class);
	
	public static class ByReference extends ModuleIdentificationsReportListAdapter implements Structure.ByReference {

	}

	public int size;

	public ModuleIdentificationReportAdapter[] ids;
    
    /**
     * JNA computes field offsets from this order, so it must match the native layout; reordering
     * would shift every field after the first.
     */
    protected List<?> getFieldOrder() {
        return Arrays.asList(new String[]{"size", "ids"});
    }
    
    public ModuleIdentificationsReportListAdapter() {
		super(); 
		size=0;
		ids = new ModuleIdentificationReportAdapter[16];	
	}
	
	public List<IModuleIdentificationReport> serialize() throws BnrApiException{
		List<IModuleIdentificationReport> list = new ArrayList<IModuleIdentificationReport>();
		try{
			for (int i=0; i<size; i++) {
				IModuleIdentificationReport item = ids[i].serialize();
				if (item != null)
					list.add(item);
			}
			return list;
		}catch(NullPointerException e){
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);
		}catch(Throwable e){
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
	}
}
