/*
 * Extends the module history with one module's current status, regulation values, cash type and
 * stored errors. The constructor passes only the identification to the parent, with nulls for the
 * rest. Everything here except the status starts null and is filled in through setters, and each
 * has method reports whether its field is set. The stored-errors getter and setter are overridden
 * to use this class's own field.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.zenrilor.bnr.jxfs.device.MEIModuleIdentification;
import com.zenrilor.bnr.jxfs.device.MEIModuleStoredErrors;
import com.zenrilor.bnr.jxfs.device.state.MEIModuleStatus;
import com.zenrilor.bnr.jxfs.service.data.regulationValues.MEIRegulationValues;

/**
 * Module data: status, regulation values, cash type and stored errors
 *
 */
public class MEIModule extends MEIModuleHistory {

	private MEIModuleStatus moduleStatus;
	private MEIRegulationValues moduleRegulationValues;
	private MEIJxfsCashType cashType;
	private MEIModuleStoredErrors moduleStoredErrors;

	public MEIModule(MEIModuleIdentification moduleIdent, MEIModuleStatus moduleStatus) {
		super(moduleIdent, null, null, null, null, null, null);
		this.moduleStatus = moduleStatus;
	}

	public MEIJxfsCashType getCashType() {
		return cashType;
	}

	public MEIRegulationValues getModuleRegulationValues() {
		return moduleRegulationValues;
	}

	public MEIModuleStatus getModuleState() {
		return moduleStatus;
	}

	@Override
	public MEIModuleStoredErrors getModuleStoredErrors() {
		return moduleStoredErrors;
	}

	public boolean hasCashType() {
		return cashType != null;
	}

	/**
	 * False only when the constructor was given null, since nothing else sets the status.
	 */
	public boolean hasModuleState() {
		return moduleStatus != null;
	}

	public boolean hasRegulationValues() {
		return moduleRegulationValues != null;
	}

	public boolean hasStoredErrors() {
		return moduleStoredErrors != null;
	}

	public void setCashType(MEIJxfsCashType cashType) {
		this.cashType = cashType;
	}

	public void setModuleRegulationValues(MEIRegulationValues moduleRegulationValues) {
		this.moduleRegulationValues = moduleRegulationValues;
	}

	@Override
	public void setModuleStoredErrors(MEIModuleStoredErrors moduleStoredErrors) {
		this.moduleStoredErrors = moduleStoredErrors;
	}
}
