/*
 * Returns the same history pieces that IModule reads, with the id, but its getters declare no
 * BnrException.
 */
package com.zenrilor.bnr.module;

import java.util.List;

public interface IModuleHistory {

    public IBillCassetteExchangeHistory getBillCassetteExchangeHistory();

    public IModuleFailureHistory getFailureHistory();

    public int getId();

    public IModuleIdentification getIdentification();

    public IMaintenanceInfo getMaintenanceInfo();

    public IModuleRestartHistory getRestartHistory();

    public List<IStoredErrorItem> getStoredErrors();

    public IModuleUseHistory getUseHistory();
}
