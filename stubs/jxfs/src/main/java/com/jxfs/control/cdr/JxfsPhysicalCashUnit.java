// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsThresholdStatus;
import com.jxfs.general.JxfsType;

/**
 * A physical cash unit.
 */
public class JxfsPhysicalCashUnit extends JxfsType {

	private static final long serialVersionUID = 1L;

	private String name;
	private String unitID;
	private int count;
	private JxfsThreshold threshold;
	private int status;
	private JxfsThresholdStatus thresholdStatus;
	private boolean lock;

	/**
	 * Creates it from its values.
	 * @param name the name
	 * @param unitID the unit id
	 * @param count the count
	 * @param threshold the thresholds, may be null
	 * @param status the status
	 * @param thresholdStatus the threshold status
	 * @param lock whether the unit is locked
	 */
	public JxfsPhysicalCashUnit(String name, String unitID, int count, JxfsThreshold threshold, int status, JxfsThresholdStatus thresholdStatus, boolean lock) {
		this.name = name;
		this.unitID = unitID;
		this.count = count;
		this.threshold = threshold;
		this.status = status;
		this.thresholdStatus = thresholdStatus;
		this.lock = lock;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the unit id
	 */
	public String getUnitID() {
		return unitID;
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @return the thresholds, may be null
	 */
	public JxfsThreshold getThreshold() {
		return threshold;
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @return the threshold status
	 */
	public JxfsThresholdStatus getThresholdStatus() {
		return thresholdStatus;
	}

	/**
	 * @return whether the unit is locked
	 */
	public boolean isLock() {
		return lock;
	}
}
