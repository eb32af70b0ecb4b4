package com.zenrilor.bnr.jxfs.service.data;

import com.zenrilor.bnr.jxfs.device.MEIModuleIdentification;
import com.zenrilor.bnr.jxfs.device.MEIModuleStoredErrors;
import com.zenrilor.bnr.jxfs.service.data.history.exchange.MEIModuleBillCassetteExchangeHistory;
import com.zenrilor.bnr.jxfs.service.data.history.failure.MEIModuleFailureHistory;
import com.zenrilor.bnr.jxfs.service.data.history.restart.MEIModuleRestartHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEIModuleUseHistory;

/**
 * Holds the history information of a module.
 */
public class MEIModuleHistory {
	
	/** ModuleIdentification custom class container */
	private MEIModuleIdentification moduleIdent;
	
	/** ModuleBillCassetteExchangeHistory custom class container */
	private MEIModuleBillCassetteExchangeHistory moduleBillCassetteExchangeHistory;
	
	/** ModuleUseHistory custom class container */
	private MEIModuleUseHistory moduleUseHistory;
	
	/** ModuleFailureHistory custom class container */
	private MEIModuleFailureHistory moduleFailureHistory;
	
	/** ModuleRestartHistory custom class container */
	private MEIModuleRestartHistory moduleRestartHistory;
	
	/** ModuleMaintenanceInfo custom class container */
	private MEIMaintenanceInfo moduleMaintenanceInfo;
	
	/** ModuleStoredErrors custom class container */
	private MEIModuleStoredErrors moduleStoredErrors;
	
	/** The module identifier. */
	private int moduleId;
	
	/**
	 * Class constructor.
	 * @param ident MEIModuleIdentification
	 * @param failure MEIModuleFailureHistory
	 * @param restart MEIModuleRestartHistory
	 * @param use MEIModuleUseHistory
	 * @param billCassette MEIModuleBillCassetteExchangeHistory
	 * @param maintenanceInfo MEIMaintenanceInfo
	 * @param storedErrors MEIModuleStoredErrors
	 */
	public MEIModuleHistory(MEIModuleIdentification ident, MEIModuleFailureHistory failure, 
			MEIModuleRestartHistory restart, MEIModuleUseHistory use,
			MEIModuleBillCassetteExchangeHistory billCassette, MEIMaintenanceInfo maintenanceInfo,
			MEIModuleStoredErrors storedErrors) {
		
		// Only the eight-argument constructor sets moduleId, so here it stays 0. Any component may
		// be null; the matching has method then returns false and the getter returns null.
		this.moduleIdent = ident;
		this.moduleFailureHistory = failure;
		this.moduleRestartHistory = restart;
		this.moduleUseHistory = use;
		this.moduleBillCassetteExchangeHistory = billCassette;
		this.moduleMaintenanceInfo = maintenanceInfo;
		this.moduleStoredErrors = storedErrors;
	}
	
	/**
	 * Class constructor.
	 * @param ident MEIModuleIdentification
	 * @param failure MEIModuleFailureHistory
	 * @param restart MEIModuleRestartHistory
	 * @param use MEIModuleUseHistory
	 * @param billCassette MEIModuleBillCassetteExchangeHistory
	 * @param maintenanceInfo MEIMaintenanceInfo
	 * @param moduleId int
	 * @param storedErrors MEIModuleStoredErrors
	 */
	public MEIModuleHistory(MEIModuleIdentification ident, MEIModuleFailureHistory failure, 
			MEIModuleRestartHistory restart, MEIModuleUseHistory use,
			MEIModuleBillCassetteExchangeHistory billCassette, MEIMaintenanceInfo maintenanceInfo,
			int moduleId, MEIModuleStoredErrors storedErrors) {
		// Runs first so all seven components are set before the id. In this signature moduleId
		// comes before storedErrors, the reverse of the field order.
		this(ident, failure, restart, use, billCassette, maintenanceInfo, storedErrors);
		this.moduleId = moduleId;
	}

	/**
	 * Returns the ModuleBillCassetteExchangeHistory object of that module.
	 * @return MEIModuleBillCassetteExchangeHistory
	 */
	public MEIModuleBillCassetteExchangeHistory getModuleBillCassetteExchangeHistory() {
		// Returns null when no exchange history was given; check
		// hasModuleBillCassetteExchangeHistory first.
		return moduleBillCassetteExchangeHistory;
	}
	
	/**
	 * Returns a custom ModuleFailureHistory class container. 
	 * @return MEIModuleFailureHistory
	 */
	public MEIModuleFailureHistory getModuleFailureHistory() {
		return moduleFailureHistory;
	}
	
	/**
	 * Returns the current module id.
	 * @return int
	 */
	public int getModuleId() {
		// Returns 0 when the seven-argument constructor was used. There is no setter, so the id
		// cannot change after construction.
		return moduleId;
	}

	/**
	 * Returns a reference to the ModuleIdentification object of the module.
	 * @return MEIModuleIdentification
	 */
	public MEIModuleIdentification getModuleIdentification() {
		return moduleIdent;
	}

	/**
	 * Returns null when unset. The matching check is named hasModuleMaintenance, not
	 * hasModuleMaintenanceInfo.
	 */
	public MEIMaintenanceInfo getModuleMaintenanceInfo() {
		return moduleMaintenanceInfo;
	}
	
	/**
	 * Returns null when unset; test with hasModuleStoredErrors first.
	 */
	public MEIModuleStoredErrors getModuleStoredErrors() {
		return moduleStoredErrors;
	}
	
	/**
	 * Returns the ModuleRestartHistory object associated with the module.
	 * @return MEIModuleRestartHistory
	 */
	public MEIModuleRestartHistory getModuleRestartHistory() {
		return this.moduleRestartHistory;		
	}
	
	/**
	 * Returns the ModuleUseHistory object associated with the module.
	 * @return MEIModuleUseHistory
	 */
	public MEIModuleUseHistory getModuleUseHistory() {
		return this.moduleUseHistory;
	}

	/**
	 * Indicates if a MEIModuleBillCassetteExchangeHistory object has been set.
	 * @return boolean
	 */
	public boolean hasModuleBillCassetteExchangeHistory() {
		// Each has method only tests for null and never looks at the object's contents.
		return moduleBillCassetteExchangeHistory != null;
	}

	/**
	 * Indicates if a MEIModuleFailureHistory object has been set.
	 * @return boolean
	 */
	public boolean hasModuleFailureHistory() {
		return moduleFailureHistory != null;
	}
	
	/**
	 * Indicates if a ModuleIdentification object has been set.
	 * @return boolean
	 */
	public boolean hasModuleIdentification() {
		return moduleIdent != null;
	}
	
	/**
	 * Pairs with getModuleMaintenanceInfo and setModuleMaintenanceInfo, despite the shorter name.
	 */
	public boolean hasModuleMaintenance() {
		return moduleMaintenanceInfo != null;
	}
	
	public boolean hasModuleStoredErrors() {
		return moduleStoredErrors != null;
	}

	/**
	 * Indicates if a ModuleRestartHistory object has been set.
	 * @return boolean
	 */
	public boolean hasModuleRestartHistory() {
		return moduleRestartHistory != null;		
	}

	/**
	 * Indicates if a ModuleUseHistory object has been set.
	 * @return boolean
	 */	
	public boolean hasModuleUseHistory() {
		return moduleUseHistory != null;
	}
	
	/**
	 * Configures a ModuleBillCassetteExchangeHistory object.
	 * @param moduleBillCassetteExchangeHistory MEIModuleBillCassetteExchangeHistory
	 */
	public void setModuleBillCassetteExchangeHistory(MEIModuleBillCassetteExchangeHistory moduleBillCassetteExchangeHistory) {
		// Setters accept null, which makes the matching has method return false. The reference is
		// stored as given, so later changes the caller makes to the object are seen here.
		this.moduleBillCassetteExchangeHistory = moduleBillCassetteExchangeHistory;
	}

	/**
	 * Configures the ModuleFailureHistory object associated with the module.
	 * @param moduleFailureHistory MEIModuleFailureHistory
	 */
	public void setModuleFailureHistory(MEIModuleFailureHistory moduleFailureHistory) {
		this.moduleFailureHistory = moduleFailureHistory;
	}
	
	public void setModuleMaintenanceInfo(MEIMaintenanceInfo moduleMaintenanceInfo) {
		this.moduleMaintenanceInfo = moduleMaintenanceInfo;
	}
	
	public void setModuleStoredErrors(MEIModuleStoredErrors moduleStoredErrors) {
		this.moduleStoredErrors = moduleStoredErrors;
	}

	/**
	 * Configures the ModuleRestartHistory object associated with the module.
	 * @param moduleRestartHistory MEIModuleRestartHistory
	 */
	public void setModuleRestartHistory(MEIModuleRestartHistory moduleRestartHistory) {
		this.moduleRestartHistory = moduleRestartHistory;		
	}
	
	/**
	 * Configures the ModuleUseHistory object associated with the module.
	 * @param moduleUseHistory MEIModuleUseHistory
	 */
	public void setModuleUseHistory(MEIModuleUseHistory moduleUseHistory) {
		this.moduleUseHistory = moduleUseHistory;
	}
}
