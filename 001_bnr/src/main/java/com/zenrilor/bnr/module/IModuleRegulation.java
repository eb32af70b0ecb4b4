/*
 * Exposes main-module regulation values alongside plain module regulation values.
 */
package com.zenrilor.bnr.module;

public interface IModuleRegulation {
    
    public IMainModuleRegulationValues getMainModuleRegulationValues();
    
    public IModuleRegulationValues getModuleRegulationValues();

}
