/*
 * Maps the native full system status, a system status header followed by up to 16 module status
 * entries, onto an IFullSystemStatus. serialize decodes the first size module entries, drops null
 * results, then decodes systemStatus and wraps both.
 */
package com.zenrilor.bnr.adapter.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleStatus;
import com.zenrilor.bnr.state.FullSystemStatus;
import com.zenrilor.bnr.state.IFullSystemStatus;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class FullSystemStatusAdapter extends Structure {

	private static Logger log = Logger.getLogger(FullSystemStatusAdapter.class);

	public static class ByReference extends FullSystemStatusAdapter implements Structure.ByReference {}
	public SystemStatusAdapter systemStatus;
	/**
	 * Part of the native layout and matching the capacity of moduleStatuses, but serialize does
	 * not consult it.
	 */
	public int maxSize = 16;
	public int size = 0;
	public ModuleStatusAdapter[] moduleStatuses = new ModuleStatusAdapter[16];

	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("systemStatus", "maxSize", "size", "moduleStatuses");
	}
	
	public IFullSystemStatus serialize() throws BnrApiException {
		IFullSystemStatus result = null;
		try {
			List<IModuleStatus> mss = new ArrayList<IModuleStatus> ();
			// Bounded by size, not maxSize; a size over 16 runs past the array and becomes
			// BnrApiException code 4.
			for(int i = 0; i < size; i++) {
				IModuleStatus item = moduleStatuses[i].serialize(); 
				if(item != null) {
					mss.add(item);
				}
			}
	
			result = new FullSystemStatus(systemStatus.serialize(), mss);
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
