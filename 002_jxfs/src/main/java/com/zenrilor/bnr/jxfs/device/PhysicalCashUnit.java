package com.zenrilor.bnr.jxfs.device;

import com.zenrilor.bnr.adapter.util.Constants;
import com.zenrilor.bnr.jxfs.util.JxfsUtils;

import java.util.Vector;

/**
 * A physical cash unit on the device side, with the logical cash units it holds.
 * <p>Two physical cash units are equal when they have the same name.
 */
public class PhysicalCashUnit implements IPhysicalCashUnit {

	private String name;
	private String unitID;
	private int count;
	private int thresholdFull;
	private int thresholdHigh;
	private int thresholdLow;
	private int thresholdEmpty;
	private int status;
	private int thresholdStatus;
	private int thresholdMode;
	private boolean lock;
	private Vector<LogicalCashUnit> logicalUnits = new Vector<LogicalCashUnit>();

	/**
	 * Creates a physical cash unit with no logical cash unit.
	 * @param name the unit name (CB, RE<i>n</i>, LO<i>n</i>, BU)
	 * @param unitID the unit id
	 * @param count the number of notes
	 * @param thresholdFull the full threshold, -1 when none
	 * @param thresholdHigh the high threshold, -1 when none
	 * @param thresholdLow the low threshold, -1 when none
	 * @param thresholdEmpty the empty threshold, -1 when none
	 * @param status the unit status
	 * @param thresholdStatus the threshold status
	 * @param lock whether the unit is locked
	 */
	public PhysicalCashUnit(String name, String unitID, int count, int thresholdFull, int thresholdHigh,
			int thresholdLow, int thresholdEmpty, int status, int thresholdStatus, boolean lock) {
		this.name = name;
		this.unitID = unitID;
		this.count = count;
		this.thresholdFull = thresholdFull;
		this.thresholdHigh = thresholdHigh;
		this.thresholdLow = thresholdLow;
		this.thresholdEmpty = thresholdEmpty;
		this.status = status;
		this.thresholdStatus = thresholdStatus;
		this.lock = lock;
	}

	/**
	 * Returns the unit name.
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the unit id.
	 * @return the unit id
	 */
	public String getUnitID() {
		return unitID;
	}

	/**
	 * Returns the number of notes.
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * Sets the number of notes.
	 * @param count the count
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Returns the unit status.
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Returns the full threshold.
	 * @return the threshold, -1 when none
	 */
	public int getThresholdFull() {
		return thresholdFull;
	}

	/**
	 * Sets the full threshold.
	 * @param thresholdFull the threshold
	 */
	public void setThresholdFull(int thresholdFull) {
		this.thresholdFull = thresholdFull;
	}

	/**
	 * Returns the high threshold.
	 * @return the threshold, -1 when none
	 */
	public int getThresholdHigh() {
		return thresholdHigh;
	}

	/**
	 * Sets the high threshold.
	 * @param thresholdHigh the threshold
	 */
	public void setThresholdHigh(int thresholdHigh) {
		this.thresholdHigh = thresholdHigh;
	}

	/**
	 * Returns the low threshold.
	 * @return the threshold, -1 when none
	 */
	public int getThresholdLow() {
		return thresholdLow;
	}

	/**
	 * Sets the low threshold.
	 * @param thresholdLow the threshold
	 */
	public void setThresholdLow(int thresholdLow) {
		this.thresholdLow = thresholdLow;
	}

	/**
	 * Returns the empty threshold.
	 * @return the threshold, -1 when none
	 */
	public int getThresholdEmpty() {
		return thresholdEmpty;
	}

	/**
	 * Sets the empty threshold.
	 * @param thresholdEmpty the threshold
	 */
	public void setThresholdEmpty(int thresholdEmpty) {
		this.thresholdEmpty = thresholdEmpty;
	}

	/**
	 * Returns the threshold status.
	 * @return the threshold status
	 */
	public int getThresholdStatus() {
		return thresholdStatus;
	}

	/**
	 * Sets the threshold status.
	 * @param thresholdStatus the threshold status
	 */
	public void setThresholdStatus(int thresholdStatus) {
		this.thresholdStatus = thresholdStatus;
	}

	/**
	 * Returns the threshold mode.
	 * @return the threshold mode
	 */
	public int getThresholdMode() {
		return thresholdMode;
	}

	/**
	 * Sets the threshold mode.
	 * @param thresholdMode the threshold mode
	 */
	public void setThresholdMode(int thresholdMode) {
		this.thresholdMode = thresholdMode;
	}

	/**
	 * Tells whether the unit is locked.
	 * @return true when locked
	 */
	public boolean isLock() {
		return lock;
	}

	/**
	 * Returns the module holding the unit, found from the unit name.
	 * @return the module, or null when the name names none
	 */
	public IIdentification.ModuleIdentificationEnum getModule() {
		return IIdentification.ModuleIdentificationEnum.getById(JxfsUtils.getModuleIdFromCashUnitName(name));
	}

	/**
	 * Returns the logical cash units of this unit.
	 * @return the logical cash units, never null
	 */
	public Vector<LogicalCashUnit> getLogicalUnits() {
		return logicalUnits;
	}

	/**
	 * Adds a logical cash unit to this unit.
	 * @param lcu the logical cash unit
	 */
	public void addLogicalUnit(LogicalCashUnit lcu) {
		logicalUnits.add(lcu);
	}

	/**
	 * Removes all the logical cash units of this unit.
	 */
	public void removeAllLogicalCashUnits() {
		logicalUnits.clear();
	}

	/**
	 * Tells whether the unit is the cashbox.
	 * @return true for the cashbox
	 */
	public boolean isCashBox() {
		return name.startsWith(Constants.CASHBOX_NAME);
	}

	/**
	 * Tells whether the unit is a recycler.
	 * @return true for a recycler
	 */
	public boolean isRecycler() {
		return name.startsWith(Constants.RECYCLER_NAME);
	}

	/**
	 * Tells whether the unit is a loader.
	 * @return true for a loader
	 */
	public boolean isLoader() {
		return name.startsWith(Constants.LOADER_NAME);
	}

	/**
	 * Tells whether the unit is the bundler.
	 * @return true for the bundler
	 */
	public boolean isBundler() {
		return name.startsWith(Constants.BUNDLER_NAME);
	}

	/**
	 * {@inheritDoc}
	 * <p>Two physical cash units are equal when they have the same name.
	 */
	@Override
	public boolean equals(Object obj) {
		return (obj instanceof PhysicalCashUnit) && ((PhysicalCashUnit) obj).name.equals(name);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
