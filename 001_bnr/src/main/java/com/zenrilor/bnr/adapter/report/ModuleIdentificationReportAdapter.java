/*
 * Wraps one native module identification entry for JNA and converts it into a
 * ModuleIdentificationReport. serialize passes the entry's id both to the report and to the nested
 * adapter's serialize call. Any failure is turned into BnrApiException with code 4.
 */
package com.zenrilor.bnr.adapter.report;

import com.zenrilor.bnr.adapter.module.ModuleIdentificationAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleIdentificationReport;
import com.zenrilor.bnr.module.ModuleIdentificationReport;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class ModuleIdentificationReportAdapter extends Structure {
	private static Logger log = Logger.getLogger(ModuleIdentificationReportAdapter.class);
	
	static public class ByReference extends ModuleIdentificationReportAdapter implements Structure.ByReference {}

	public int id = 0;
	/**
	 * Allocated at construction so the nested structure sits inline after id in the native layout.
	 */
	public ModuleIdentificationAdapter moduleIdentification = new ModuleIdentificationAdapter();
	
	@SuppressWarnings("rawtypes")
	protected List getFieldOrder() {
		// JNA reads id first and then the nested structure, so this order must match native
		// memory.
		return Arrays.asList("id",
				"moduleIdentification");
	}

	public IModuleIdentificationReport serialize() throws BnrApiException {
		IModuleIdentificationReport result = null;
		
		try {
			result = new ModuleIdentificationReport(
					id,
					moduleIdentification.serialize(id));
			
		} catch(NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
		
		return result;
	}
}
