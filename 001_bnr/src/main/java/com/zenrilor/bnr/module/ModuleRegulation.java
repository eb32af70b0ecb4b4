/*
 * Groups the module-level and main-module regulation values into one object, the type returned by
 * Module.getRegulationValues.
 */
package com.zenrilor.bnr.module;

/**
 * A container class for the values that are regulated.
 *
 */

public class ModuleRegulation implements IModuleRegulation
{
    private IModuleRegulationValues moduleRegulationValues;
    private IMainModuleRegulationValues mainModuleRegulationValues;
    
    /**
     * Both parts are stored as given with no null check. A module without main-module values can
     * carry null here, and getMainModuleRegulationValues then returns null.
     */
    public ModuleRegulation(IModuleRegulationValues moduleRegulationValues, IMainModuleRegulationValues mainModuleRegulationValues)
    {
        this.moduleRegulationValues = moduleRegulationValues;
        this.mainModuleRegulationValues = mainModuleRegulationValues;
    }
    
    /* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleRegulation#getModuleRegulationValues()
	 */
    public IModuleRegulationValues getModuleRegulationValues()
    {
        return moduleRegulationValues;
    }
    
    /* (non-Javadoc)
   	 * @see com.zenrilor.bnr.module.IModuleRegulation#getMainModuleRegulationValues()
   	 */
    public IMainModuleRegulationValues getMainModuleRegulationValues()
    {
        return mainModuleRegulationValues;
    }
}
