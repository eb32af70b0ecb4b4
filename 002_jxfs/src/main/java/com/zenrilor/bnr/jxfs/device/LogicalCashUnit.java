package com.zenrilor.bnr.jxfs.device;

import com.zenrilor.bnr.adapter.util.Constants;

import java.util.Vector;

/**
 * A logical cash unit on the device side: the notes of one cash type in a
 * physical cash unit, with their counters.
 * <p>A logical cash unit registers itself in its physical cash unit when it is created.
 */
public class LogicalCashUnit implements ILogicalCashUnit {

	private CashType cashType;
	private int number;
	private int cuKind;
	private int cuType;
	private String unitID;
	private int initialCount;
	private int count;
	private int thresholdFull;
	private int thresholdHigh;
	private int thresholdLow;
	private int thresholdEmpty;
	private boolean appLock;
	private boolean devLock;
	private int status;
	private int thresholdStatus;
	private PhysicalCashUnit physicalUnit;
	private int depositCount;
	private int dispenseCount;
	private int rejectCount;
	private int disapearedCount;
	private int emptiedCount;
	private int forgeryCount;
	private int retractedCount;
	private Vector<CashType> secondaryCashTypes;

	/**
	 * Creates a logical cash unit and adds it to its physical cash unit.
	 * @param cashType the cash type, null when none
	 * @param number the logical number of the unit
	 * @param cuKind the cash unit kind (6016 dispense, 6017 deposit, 6018 recycle, 6019 not applicable)
	 * @param cuType the cash unit type
	 * @param unitID the unit id
	 * @param initialCount the initial count
	 * @param count the count
	 * @param thresholdFull the full threshold, -1 when none
	 * @param thresholdHigh the high threshold, -1 when none
	 * @param thresholdLow the low threshold, -1 when none
	 * @param thresholdEmpty the empty threshold, -1 when none
	 * @param appLock whether the application locked the unit
	 * @param devLock whether the device locked the unit
	 * @param status the unit status
	 * @param thresholdStatus the threshold status
	 * @param physicalUnit the physical cash unit holding the notes
	 * @param depositCount the number of notes deposited
	 * @param dispenseCount the number of notes dispensed
	 * @param rejectCount the number of notes rejected
	 * @param disapearedCount the number of notes that disappeared
	 * @param emptiedCount the number of notes emptied
	 * @param forgeryCount the number of forgeries
	 * @param retractedCount the number of notes retracted
	 * @param secondaryCashTypes the other cash types the unit accepts, null when none
	 */
	public LogicalCashUnit(CashType cashType, int number, int cuKind, int cuType, String unitID, int initialCount,
			int count, int thresholdFull, int thresholdHigh, int thresholdLow, int thresholdEmpty, boolean appLock,
			boolean devLock, int status, int thresholdStatus, PhysicalCashUnit physicalUnit, int depositCount,
			int dispenseCount, int rejectCount, int disapearedCount, int emptiedCount, int forgeryCount,
			int retractedCount, Vector<CashType> secondaryCashTypes) {
		this.cashType = cashType;
		this.number = number;
		this.cuKind = cuKind;
		this.cuType = cuType;
		this.unitID = unitID;
		this.initialCount = initialCount;
		this.count = count;
		this.thresholdFull = thresholdFull;
		this.thresholdHigh = thresholdHigh;
		this.thresholdLow = thresholdLow;
		this.thresholdEmpty = thresholdEmpty;
		this.appLock = appLock;
		this.devLock = devLock;
		this.status = status;
		this.thresholdStatus = thresholdStatus;
		this.physicalUnit = physicalUnit;
		this.depositCount = depositCount;
		this.dispenseCount = dispenseCount;
		this.rejectCount = rejectCount;
		this.disapearedCount = disapearedCount;
		this.emptiedCount = emptiedCount;
		this.forgeryCount = forgeryCount;
		this.retractedCount = retractedCount;
		this.secondaryCashTypes = secondaryCashTypes;
		if (physicalUnit != null) {
			physicalUnit.addLogicalUnit(this);
		}
	}

	/**
	 * Returns the cash type, null when none.
	 * @return the cash type, null when none
	 */
	public CashType getCashType() {
		return cashType;
	}

	/**
	 * Returns the logical number of the unit.
	 * @return the logical number of the unit
	 */
	public int getNumber() {
		return number;
	}

	/**
	 * Returns the cash unit kind.
	 * @return the cash unit kind
	 */
	public int getCuKind() {
		return cuKind;
	}

	/**
	 * Returns the cash unit type.
	 * @return the cash unit type
	 */
	public int getCuType() {
		return cuType;
	}

	/**
	 * Returns the unit id.
	 * @return the unit id
	 */
	public String getUnitID() {
		return unitID;
	}

	/**
	 * Returns the initial count.
	 * @return the initial count
	 */
	public int getInitialCount() {
		return initialCount;
	}

	/**
	 * Sets the initial count.
	 * @param initialCount the initial count
	 */
	public void setInitialCount(int initialCount) {
		this.initialCount = initialCount;
	}

	/**
	 * Returns the count.
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * Sets the count.
	 * @param count the count
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Returns the full threshold, -1 when none.
	 * @return the full threshold, -1 when none
	 */
	public int getThresholdFull() {
		return thresholdFull;
	}

	/**
	 * Returns the high threshold, -1 when none.
	 * @return the high threshold, -1 when none
	 */
	public int getThresholdHigh() {
		return thresholdHigh;
	}

	/**
	 * Returns the low threshold, -1 when none.
	 * @return the low threshold, -1 when none
	 */
	public int getThresholdLow() {
		return thresholdLow;
	}

	/**
	 * Returns the empty threshold, -1 when none.
	 * @return the empty threshold, -1 when none
	 */
	public int getThresholdEmpty() {
		return thresholdEmpty;
	}

	/**
	 * Returns whether the application locked the unit.
	 * @return whether the application locked the unit
	 */
	public boolean isAppLock() {
		return appLock;
	}

	/**
	 * Returns whether the device locked the unit.
	 * @return whether the device locked the unit
	 */
	public boolean isDevLock() {
		return devLock;
	}

	/**
	 * Returns the unit status.
	 * @return the unit status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Returns the threshold status.
	 * @return the threshold status
	 */
	public int getThresholdStatus() {
		return thresholdStatus;
	}

	/**
	 * Returns the name of the physical cash unit holding the notes.
	 * @return the physical unit name, empty when there is no physical unit
	 */
	public String getPhysicalName() {
		return (physicalUnit != null) ? physicalUnit.getName() : "";
	}

	/**
	 * Returns the physical cash unit holding the notes.
	 * @return the physical cash unit holding the notes
	 */
	public PhysicalCashUnit getPhysicalUnit() {
		return physicalUnit;
	}

	/**
	 * Returns the number of notes deposited.
	 * @return the number of notes deposited
	 */
	public int getDepositCount() {
		return depositCount;
	}

	/**
	 * Sets the number of notes deposited.
	 * @param depositCount the number of notes deposited
	 */
	public void setDepositCount(int depositCount) {
		this.depositCount = depositCount;
	}

	/**
	 * Returns the number of notes dispensed.
	 * @return the number of notes dispensed
	 */
	public int getDispenseCount() {
		return dispenseCount;
	}

	/**
	 * Sets the number of notes dispensed.
	 * @param dispenseCount the number of notes dispensed
	 */
	public void setDispenseCount(int dispenseCount) {
		this.dispenseCount = dispenseCount;
	}

	/**
	 * Returns the number of notes rejected.
	 * @return the number of notes rejected
	 */
	public int getRejectCount() {
		return rejectCount;
	}

	/**
	 * Sets the number of notes rejected.
	 * @param rejectCount the number of notes rejected
	 */
	public void setRejectCount(int rejectCount) {
		this.rejectCount = rejectCount;
	}

	/**
	 * Returns the number of notes that disappeared.
	 * @return the number of notes that disappeared
	 */
	public int getDisapearedCount() {
		return disapearedCount;
	}

	/**
	 * Sets the number of notes that disappeared.
	 * @param disapearedCount the number of notes that disappeared
	 */
	public void setDisapearedCount(int disapearedCount) {
		this.disapearedCount = disapearedCount;
	}

	/**
	 * Returns the number of notes emptied.
	 * @return the number of notes emptied
	 */
	public int getEmptiedCount() {
		return emptiedCount;
	}

	/**
	 * Sets the number of notes emptied.
	 * @param emptiedCount the number of notes emptied
	 */
	public void setEmptiedCount(int emptiedCount) {
		this.emptiedCount = emptiedCount;
	}

	/**
	 * Returns the number of forgeries.
	 * @return the number of forgeries
	 */
	public int getForgeryCount() {
		return forgeryCount;
	}

	/**
	 * Sets the number of forgeries.
	 * @param forgeryCount the number of forgeries
	 */
	public void setForgeryCount(int forgeryCount) {
		this.forgeryCount = forgeryCount;
	}

	/**
	 * Returns the number of notes retracted.
	 * @return the number of notes retracted
	 */
	public int getRetractedCount() {
		return retractedCount;
	}

	/**
	 * Sets the number of notes retracted.
	 * @param retractedCount the number of notes retracted
	 */
	public void setRetractedCount(int retractedCount) {
		this.retractedCount = retractedCount;
	}

	/**
	 * Returns the other cash types the unit accepts, null when none.
	 * @return the other cash types the unit accepts, null when none
	 */
	public Vector<CashType> getSecondaryCashTypes() {
		return secondaryCashTypes;
	}

	/**
	 * Sets the other cash types the unit accepts.
	 * @param secondaryCashTypes the other cash types the unit accepts
	 */
	public void setSecondaryCashTypes(Vector<CashType> secondaryCashTypes) {
		this.secondaryCashTypes = secondaryCashTypes;
	}

	/**
	 * Tells whether the unit keeps the number of notes deposited: deposit units do.
	 * @return true for a deposit unit
	 */
	public boolean hasDepositCount() {
		return cuKind == Constants.JXFS_C_CDR_LCU_DEPOSIT;
	}

	/**
	 * Tells whether the unit keeps the number of notes dispensed: dispense units do.
	 * @return true for a dispense unit
	 */
	public boolean hasDispenseCount() {
		return cuKind == Constants.JXFS_C_CDR_LCU_DISPENSE;
	}

	/**
	 * Tells whether the unit keeps the number of notes rejected: dispense units do.
	 * @return true for a dispense unit
	 */
	public boolean hasRejectCount() {
		return cuKind == Constants.JXFS_C_CDR_LCU_DISPENSE;
	}

	/**
	 * Tells whether the unit keeps the number of notes that disappeared: deposit units do.
	 * @return true for a deposit unit
	 */
	public boolean hasDisapearedCount() {
		return cuKind == Constants.JXFS_C_CDR_LCU_DEPOSIT;
	}

	/**
	 * Tells whether the unit keeps the number of notes emptied: deposit units do.
	 * @return true for a deposit unit
	 */
	public boolean hasEmptiedCount() {
		return cuKind == Constants.JXFS_C_CDR_LCU_DEPOSIT;
	}

	/**
	 * Tells whether the unit keeps the number of forgeries: deposit units do.
	 * @return true for a deposit unit
	 */
	public boolean hasForgeryCount() {
		return cuKind == Constants.JXFS_C_CDR_LCU_DEPOSIT;
	}

	/**
	 * Tells whether the unit keeps the number of notes retracted: deposit units do.
	 * @return true for a deposit unit
	 */
	public boolean hasRetractedCount() {
		return cuKind == Constants.JXFS_C_CDR_LCU_DEPOSIT;
	}
}
