/*
 * Stores option flags and a loader cash type mode as plain values and acts on none of them.
 * MEIConfigurationFile starts from getDefault() and forwards its reset, bill removal, spine cash
 * unit removal, relative path, force update and loader accessors here. It does not forward the
 * transaction-status and configuration-file check flags.
 */
package com.zenrilor.bnr.jxfs.service.data.configuration;

import java.io.Serializable;

public class MEIConfigurationOption	implements Serializable {
	/**
	 * Java serialization compares this value when reading, so changing it rejects objects
	 * serialized before.
	 */
	private static final long	serialVersionUID						= 7881053889863355715L;
	private boolean				bolSendReset							= false;
	private boolean				bolRemoveExistingBills					= false;
	private boolean				bolRemoveExistingSpineCashUnits			= false;
	private boolean				bolUseRelativePaths						= false;
	private boolean				bolForceUpdate							= false;
	/**
	 * The two check flags are not constructor parameters, so every new instance, getDefault()
	 * included, keeps their initializer value true. The constructor body overwrites the other
	 * initializers.
	 */
	private boolean				bolCheckTransactionStatus				= true;
	private boolean             bolCheckConfigurationFile				= true;
	private MEILoaderSetCashTypeEnum	loaderEnum 					= MEILoaderSetCashTypeEnum.NO_SET_CASH_TYPE;

	/**
	 * Builds a new instance on each call, so changing one caller's defaults never affects
	 * another's.
	 */
	public static MEIConfigurationOption getDefault() {
		return new MEIConfigurationOption(false, false, false, false, false, MEILoaderSetCashTypeEnum.NO_SET_CASH_TYPE);
	}

	/**
	 * loaderEnum is stored exactly as passed, with no null check.
	 */
	public MEIConfigurationOption(boolean bolSendReset, boolean bolRemoveExistingBills, boolean bolRemoveExistingSpineCashUnits, boolean bolUseRelativePaths, boolean bolForceUpdate, MEILoaderSetCashTypeEnum loaderEnum) {
		this.bolSendReset = bolSendReset;
		this.bolRemoveExistingBills = bolRemoveExistingBills;
		this.bolRemoveExistingSpineCashUnits = bolRemoveExistingSpineCashUnits;
		this.bolUseRelativePaths = bolUseRelativePaths;
		this.bolForceUpdate = bolForceUpdate;
		this.loaderEnum = loaderEnum;
	}

	public boolean isBolSendReset() {
		return this.bolSendReset;
	}

	public void setBolSendReset(boolean bolSendReset) {
		this.bolSendReset = bolSendReset;
	}

	public boolean isBolRemoveExistingBills() {
		return this.bolRemoveExistingBills;
	}

	public void setBolRemoveExistingBills(boolean bolRemoveExistingBills) {
		this.bolRemoveExistingBills = bolRemoveExistingBills;
	}

	public boolean isBolRemoveExistingSpineCashUnits() {
		return this.bolRemoveExistingSpineCashUnits;
	}

	public void setBolRemoveExistingSpineCashUnits(boolean bolRemoveExistingSpineCashUnits) {
		this.bolRemoveExistingSpineCashUnits = bolRemoveExistingSpineCashUnits;
	}

	public boolean isBolUseRelativePaths() {
		return this.bolUseRelativePaths;
	}

	public void setBolUseRelativePaths(boolean bolUseRelativePaths) {
		this.bolUseRelativePaths = bolUseRelativePaths;
	}

	public boolean isBolForceUpdate() {
		return this.bolForceUpdate;
	}

	public void setBolForceUpdate(boolean bolForceUpdate) {
		this.bolForceUpdate = bolForceUpdate;
	}

	public MEILoaderSetCashTypeEnum getLoaderEnum() {
		return this.loaderEnum;
	}

	public void setLoaderEnum(MEILoaderSetCashTypeEnum loaderEnum) {
		this.loaderEnum = loaderEnum;
	}

	public boolean isBolCheckTransactionStatus() {
		return bolCheckTransactionStatus;
	}

	public void setBolCheckTransactionStatus(boolean bolCheckTransactionStatus) {
		this.bolCheckTransactionStatus = bolCheckTransactionStatus;
	}

	public boolean isBolCheckConfigurationFile() {
		return bolCheckConfigurationFile;
	}

	public void setBolCheckConfigurationFile(boolean bolCheckConfigurationFile) {
		this.bolCheckConfigurationFile = bolCheckConfigurationFile;
	}
}
