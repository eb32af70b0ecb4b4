/*
 * Maps a native system status overview through JNA and converts it into an ISystemStatusOverview.
 * The record holds an embedded system status, a capacity, a count and a fixed block of 16 module
 * unions. serialize converts the system status and then the first size unions. It drops results
 * that Helpers.isParameterNotNull rejects and builds a SystemStatusOverview.
 */
package com.zenrilor.bnr.adapter.state.overview;

import com.zenrilor.bnr.adapter.state.SystemStatusAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleStatusOverview;
import com.zenrilor.bnr.state.ISystemStatus;
import com.zenrilor.bnr.state.ISystemStatusOverview;
import com.zenrilor.bnr.state.SystemStatusOverview;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Adapter for ISystemStatusOverview
 * 
 *
 */
public class SystemStatusOverviewAdapter extends Structure {
	
	private static Logger log = Logger.getLogger(SystemStatusOverviewAdapter.class);

	public static class ByReference extends SystemStatusOverviewAdapter implements
			Structure.ByReference {
	}

	
	public SystemStatusAdapter systemStatus;
	public int maxSize;
	public int size;
	/**
	 * Array of at most 16 modules
	 */
	public ModuleStatusOverviewAdapter[] moduleStatusOverviews;

	public SystemStatusOverviewAdapter() {
		
		super();
		// JNA needs array fields created at their full length, so all 16 unions are built here.
		// maxSize is set to the same 16 and has to stay equal to the array length.
		systemStatus = new SystemStatusAdapter();
		maxSize = 16;
		size = 0;
		moduleStatusOverviews = new ModuleStatusOverviewAdapter[16];
		for (int i = 0; i < 16; i++) {
			moduleStatusOverviews[i] = new ModuleStatusOverviewAdapter();
		}
		
	}

	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("systemStatus", "maxSize", "size",
				"moduleStatusOverviews");
	}
	
	/**
	 * Returns interpretables class from adapter
	 * 
	 * @return Serialized ISystemStatusOverview
	 * @throws BnrApiException
	 */
	public ISystemStatusOverview serialize() throws BnrApiException {

		ISystemStatusOverview result = null;
		
		try {
			// A BnrApiException from a nested serialize is caught again by the Throwable handler
			// below. It is logged a second time and replaced by a new code 4 exception.
			ISystemStatus ss = systemStatus.serialize(); 

			List<IModuleStatusOverview> lmso = new ArrayList<IModuleStatusOverview>();
			
			// size comes from native memory, and a value above 16 makes the index fail. For
			// example, size 3 where one id matches no module check gives a list of two.
			for (int i = 0; i < size; i++) {
				IModuleStatusOverview imso = null;
				
				imso = moduleStatusOverviews[i].serialize();
				
				if (Helpers.isParameterNotNull(imso)) {
					lmso.add(imso);
				} 
				
			}

			result = new SystemStatusOverview(
					ss, lmso);
			
		} catch (NullPointerException e) {
			log.error(Helpers.getClassData(e)
					+ "Serialize.");
			throw new BnrApiException(4);
			
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) 
					+ "Serialize."
					+ " " + e.getMessage());
			throw new BnrApiException(4);
			
		}

		return result;
	}
}
