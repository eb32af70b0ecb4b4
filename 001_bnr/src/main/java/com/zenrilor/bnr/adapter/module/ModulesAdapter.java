package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModule;
import com.zenrilor.bnr.module.Module;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * ModulesAdapter
 * This structure is a wrapper for {@link com.zenrilor.bnr.module.IModule IModule}
 */
public class ModulesAdapter extends Structure {
	private static Logger log = Logger.getLogger(ModulesAdapter.class);

	/**
	 * static structure byref
	 */
	public static class ByReference extends ModulesAdapter implements Structure.ByReference {}

	/**
	 * the Module ID
	 */
	public int moduleId;
	
	/**
	 * Constructor
	 */
	public ModulesAdapter(){
		super();
		moduleId = 0;
	}

	/**
	 * <p>The purpose of this method is to define the order in which the Java objects will be mapped to the native C-like objects.
	 */
	protected List<?> getFieldOrder() {		
		// A single native unsigned int. An id above 2147483647 arrives here as a negative value.
		return Arrays.asList("moduleId");
	}

	/**
	 * This method gets an IModule object
	 * @return IModule object
	 * @see com.zenrilor.bnr.module.IModule IModule
	 * @throws BnrApiException
	 */
	public IModule serialize() throws BnrApiException	{
		IModule module = null;
		try {
			int idBase = moduleId;
			// The module type built depends only on this raw id. Any exception from createModule
			// is logged and rethrown as code 4.
			module = Module.createModule(idBase);
		}
		catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);	
		}
		catch (Throwable e)	{
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);	
		}
		return module;
	}
}
