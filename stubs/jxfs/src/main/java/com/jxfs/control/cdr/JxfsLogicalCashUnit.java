// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsThresholdStatus;
import com.jxfs.general.JxfsType;

import java.util.Vector;

/**
 * A logical cash unit.
 */
public class JxfsLogicalCashUnit extends JxfsType {

	private static final long serialVersionUID = 1L;

	private JxfsCashType cashType;
	private int number;
	private int cuKind;
	private int cuType;
	private String unitID;
	private int initialCount;
	private int count;
	private JxfsThreshold threshold;
	private boolean appLock;
	private boolean devLock;
	private int status;
	private JxfsThresholdStatus thresholdStatus;
	private String physicalName;
	private Vector physicalUnits;
	private int depositCount;
	private int dispenseCount;
	private int rejectCount;

	/**
	 * Creates it from its values.
	 * @param cashType the cash type
	 * @param number the number
	 * @param cuKind the kind
	 * @param cuType the type
	 * @param unitID the unit id
	 * @param initialCount the initial count
	 * @param count the count
	 * @param threshold the thresholds, may be null
	 * @param appLock whether the application locked it
	 * @param devLock whether the device locked it
	 * @param status the status
	 * @param thresholdStatus the threshold status
	 * @param physicalName the physical name
	 * @param physicalUnits the physical cash units
	 * @param depositCount the deposit count
	 * @param dispenseCount the dispense count
	 * @param rejectCount the reject count
	 */
	public JxfsLogicalCashUnit(JxfsCashType cashType, int number, int cuKind, int cuType, String unitID, int initialCount, int count, JxfsThreshold threshold, boolean appLock, boolean devLock, int status, JxfsThresholdStatus thresholdStatus, String physicalName, Vector physicalUnits, int depositCount, int dispenseCount, int rejectCount) {
		this.cashType = cashType;
		this.number = number;
		this.cuKind = cuKind;
		this.cuType = cuType;
		this.unitID = unitID;
		this.initialCount = initialCount;
		this.count = count;
		this.threshold = threshold;
		this.appLock = appLock;
		this.devLock = devLock;
		this.status = status;
		this.thresholdStatus = thresholdStatus;
		this.physicalName = physicalName;
		this.physicalUnits = physicalUnits;
		this.depositCount = depositCount;
		this.dispenseCount = dispenseCount;
		this.rejectCount = rejectCount;
	}

	/**
	 * @return the cash type
	 */
	public JxfsCashType getCashType() {
		return cashType;
	}

	/**
	 * @return the number
	 */
	public int getNumber() {
		return number;
	}

	/**
	 * @return the kind
	 */
	public int getCuKind() {
		return cuKind;
	}

	/**
	 * @return the type
	 */
	public int getCuType() {
		return cuType;
	}

	/**
	 * @return the unit id
	 */
	public String getUnitID() {
		return unitID;
	}

	/**
	 * @return the initial count
	 */
	public int getInitialCount() {
		return initialCount;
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
	 * @return whether the application locked it
	 */
	public boolean isAppLock() {
		return appLock;
	}

	/**
	 * @return whether the device locked it
	 */
	public boolean isDevLock() {
		return devLock;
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
	 * @return the physical name
	 */
	public String getPhysicalName() {
		return physicalName;
	}

	/**
	 * @return the physical cash units
	 */
	public Vector getPhysicalUnits() {
		return physicalUnits;
	}

	/**
	 * @return the deposit count
	 */
	public int getDepositCount() {
		return depositCount;
	}

	/**
	 * @return the dispense count
	 */
	public int getDispenseCount() {
		return dispenseCount;
	}

	/**
	 * @return the reject count
	 */
	public int getRejectCount() {
		return rejectCount;
	}
}
