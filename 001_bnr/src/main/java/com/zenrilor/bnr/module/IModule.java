/*
 * The operations on one module: reading its histories, identification, measures, regulation and
 * status; writing settings; and running actions such as parking or a firmware update.
 */
package com.zenrilor.bnr.module;

import com.zenrilor.bnr.cashunit.ICashType;
import com.zenrilor.bnr.exception.BnrException;

import java.util.List;

public interface IModule {

    public IBillCassetteExchangeHistory getBillCassetteExchangeHistory() throws BnrException;

    public ICashType getCashType() throws BnrException;

    public IModuleFailureHistory getFailureHistory() throws BnrException;

    public IModuleIdentification getIdentification() throws BnrException;

    public IMaintenanceInfo getMaintenanceInfo() throws BnrException;

    public IModuleMeasures getMeasures() throws BnrException;

    /**
     * This is the only method here that declares no BnrException, so callers can read the id
     * without handling that exception.
     */
    public int getModuleId();

    public IModuleRegulation getRegulationValues() throws BnrException;

    public IModuleRestartHistory getRestartHistory() throws BnrException;

    public IModuleStatus getStatus() throws BnrException;

    public List<IStoredErrorItem> getStoredErrors() throws BnrException;

    public IModuleUseHistory getUseHistory() throws BnrException;

    public void maintenanceDone() throws BnrException;

    /**
     * park, setEmp and both updateFirmware methods return an int, which this interface leaves
     * undefined.
     */
    public int park() throws BnrException;

    public void revertToBoot() throws BnrException;
    
    public void setCashType(ICashType cashType) throws BnrException;
    
    public int setEmp(int exitDelay, int exitTimeout, int entryDelay, int entryTimeout) throws BnrException;

    public void setIdentification(String data) throws BnrException;

    public void setMaintenanceInterval(int interval) throws BnrException;

    public void setStoredError(int errorCode) throws BnrException;

    public void setUnitId(String unitId) throws BnrException;

    /**
     * This overload takes a file path. The next one takes the firmware bytes in memory.
     */
    public int updateFirmware(String filepath) throws BnrException;

    public int updateFirmware(byte[] data) throws BnrException;

}
