package com.zenrilor.bnr.module;

import com.zenrilor.bnr.enums.ModuleOperationalStatus;

/**
 * The module status value object. Contains the id of the module and information
 * about the operational state of the module.
 */
public class ModuleStatus implements IModuleStatus {

	protected int id;
	protected ModuleOperationalStatus operationalStatus;
	
	public ModuleStatus(int id, int operationalStatus) {
		this.id = id;
		// Only the enum returned by getByCode is kept. The raw code is discarded and cannot be
		// read back from this object.
		this.operationalStatus = ModuleOperationalStatus.getByCode(operationalStatus);
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleStatus#getId()
	 */
	public int getId()
	{
		return id;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleStatus#getOperationalStatus()
	 */
	public ModuleOperationalStatus getOperationalStatus() {
		return operationalStatus;
	}
}
