package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleRegulation;
import com.zenrilor.bnr.module.ModuleRegulation;
import com.sun.jna.Structure;
import com.sun.jna.Union;

import org.apache.log4j.Logger;

/**
 * ModuleRegulationAdapter
 * This class is a wrapper for {@link com.zenrilor.bnr.module.IModuleRegulation IModuleRegulation}
 */
public class ModuleRegulationAdapter extends Union {
	private static Logger log = Logger.getLogger(ModuleRegulationAdapter.class);

	/**
	 * static structure byref
	 */
	public static class ByReference extends ModuleRegulationAdapter implements Structure.ByReference {}

	/**
	 * moduleRegulationValues
	 */
	public ModuleRegulationValuesAdapter moduleRegulationValues;

	/**
	 * mainModuleRegulationValues
	 */
	public MainModuleRegulationValuesAdapter mainModuleRegulationValues;

	/**
	 * This method gets an IModuleRegulation object
	 * @param moduleId the ID of the module
	 * @return IModuleRegulation object
	 * @throws BnrApiException
	 * @see com.zenrilor.bnr.module.IModuleRegulation IModuleRegulation
	 */
	public IModuleRegulation serialize(int moduleId) throws BnrApiException	{
		IModuleRegulation modReg = null;
		try {
			// Exactly one side of ModuleRegulation is filled. Main-module ids use the second slot
			// and all other ids use the first.
			if (Helpers.isMainModuleModuleId(moduleId))	{
				// Select the union member before read(). JNA reads only the active member, so
				// reading first would leave this one unfilled.
				setType(MainModuleRegulationValuesAdapter.class);
				read();
				modReg = new ModuleRegulation(null, mainModuleRegulationValues.serialize(moduleId));
			}
			else {
				setType(ModuleRegulationValuesAdapter.class);
				read();
				modReg = new ModuleRegulation( moduleRegulationValues.serialize(moduleId), null);
			}
		}
		catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);	
		}
		catch (Throwable e)	{
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);	
		}
		return modReg;
	}
}
