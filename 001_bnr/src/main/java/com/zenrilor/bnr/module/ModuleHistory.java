/*
 * Gathers the identification, exchange, failure, use and restart histories, maintenance info and
 * stored errors of one module under an int id. Each field type matches the return type of one of
 * Module's getters, so one history can be built from a series of those calls. The class only
 * stores and returns values: no setters, no checks and no copying.
 */
package com.zenrilor.bnr.module;

import java.util.List;

/**
 * The history data of a module: identification, exchange, failure, use and
 * restart history, maintenance info and stored errors.
 *
 */
public class ModuleHistory implements IModuleHistory
{
	/**
	 * A plain int with no check; the constructor stores whatever the caller passes.
	 */
	private int id;
	private IModuleIdentification identification;
	private IModuleFailureHistory failureHistory;
	private IModuleRestartHistory restartHistory;
	private IModuleUseHistory useHistory;
	private IBillCassetteExchangeHistory billCassetteExchangeHistory;
	private IMaintenanceInfo maintenanceInfo;
	/**
	 * The constructor keeps the caller's list reference and getStoredErrors returns that same
	 * object, so any change to it is seen here.
	 */
	private List<IStoredErrorItem> storedErrors;
	
	/**
	 * No argument is checked for null. A null part, for example when a caller skipped one of the
	 * reads, is simply returned as null by its getter.
	 */
	public ModuleHistory(int id,
						IModuleIdentification identification, 
						IModuleFailureHistory failureHistory, 
						IModuleRestartHistory restartHistory, 
						IModuleUseHistory useHistory, 
						IBillCassetteExchangeHistory billCassetteExchangeHistory, 
						IMaintenanceInfo maintenanceInfo,
						List<IStoredErrorItem> storedErrors)
	{
		this.id = id;
		this.identification = identification;
		this.failureHistory = failureHistory;
		this.restartHistory = restartHistory;
		this.useHistory = useHistory;
		this.billCassetteExchangeHistory = billCassetteExchangeHistory;
		this.maintenanceInfo = maintenanceInfo;
		this.storedErrors = storedErrors;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleHistory#getBillCassetteExchangeHistory()
	 */
	public IBillCassetteExchangeHistory getBillCassetteExchangeHistory()
	{
		return billCassetteExchangeHistory;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleHistory#getFailureHistory()
	 */
	public IModuleFailureHistory getFailureHistory()
	{
		return failureHistory;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleHistory#getId()
	 */
	public int getId()
	{
		return id;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleHistory#getIdentification()
	 */
	public IModuleIdentification getIdentification()
	{
		return identification;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleHistory#getMaintenanceInfo()
	 */
	public IMaintenanceInfo getMaintenanceInfo()
	{
		return maintenanceInfo;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleHistory#getRestartHistory()
	 */
	public IModuleRestartHistory getRestartHistory()
	{
		return restartHistory;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleHistory#getStoredErrors()
	 */
	public List<IStoredErrorItem> getStoredErrors()
	{
		return storedErrors;
	}	
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleHistory#getUseHistory()
	 */
	public IModuleUseHistory getUseHistory()
	{
		return useHistory;
	}
}
