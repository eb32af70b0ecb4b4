package com.zenrilor.bnr.jxfs.device.state;

import java.io.Serializable;
import java.util.Vector;

/**
 * Status of the whole device: the system status and the status of each module.
 * <p>Each status is the device code of the system's enum; -1 means that the
 * system has no such status.
 */
public class MEISystemStatus implements Serializable {

	private static final long serialVersionUID = 650715578414024819L;

	private int operationalStatus;
	private int functionalStatus;
	private int billStorageStatus;
	private int billTransportStatus;
	private int errorCode;
	private int cashTypeStatus = -1;
	private Vector<MEIModuleStatus> moduleStatuses;
	private boolean fullSystemStatus;

	/**
	 * Creates the status of the system.
	 * @param operationalStatus the system operational status code
	 * @param functionalStatus the system functional status code, -1 as the device reports none
	 * @param billStorageStatus the system bill storage status code
	 * @param billTransportStatus the system bill transport status code
	 * @param errorCode the system error code
	 * @param moduleStatuses the status of each module
	 */
	public MEISystemStatus(int operationalStatus, int functionalStatus, int billStorageStatus,
			int billTransportStatus, int errorCode, Vector<MEIModuleStatus> moduleStatuses) {
		this.operationalStatus = operationalStatus;
		this.functionalStatus = functionalStatus;
		this.billStorageStatus = billStorageStatus;
		this.billTransportStatus = billTransportStatus;
		this.errorCode = errorCode;
		this.moduleStatuses = moduleStatuses;
	}

	/**
	 * Returns the system operational status code.
	 * @return the operational status code
	 */
	public int getOperationalStatus() {
		return operationalStatus;
	}

	/**
	 * Returns the system functional status code.
	 * @return the functional status code, -1 as the device reports none
	 */
	public int getFunctionalStatus() {
		return functionalStatus;
	}

	/**
	 * Returns the system bill storage status code.
	 * @return the bill storage status code
	 */
	public int getBillStorageStatus() {
		return billStorageStatus;
	}

	/**
	 * Returns the system bill transport status code.
	 * @return the bill transport status code
	 */
	public int getBillTransportStatus() {
		return billTransportStatus;
	}

	/**
	 * Returns the system error code.
	 * @return the error code
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Returns the system cash type status code.
	 * @return the cash type status code, -1 when not set
	 */
	public int getCashTypeStatus() {
		return cashTypeStatus;
	}

	/**
	 * Returns the status of each module.
	 * @return the module statuses
	 */
	public Vector<MEIModuleStatus> getModuleStatuses() {
		return moduleStatuses;
	}

	/**
	 * Tells whether the module statuses are full statuses (with their elements) rather than overviews.
	 * @return true for a full system status
	 */
	public boolean isFullSystemStatus() {
		return fullSystemStatus;
	}

	/**
	 * Sets the system cash type status.
	 * @param cashTypeStatus the cash type status code
	 */
	public void setCashTypeStatus(int cashTypeStatus) {
		this.cashTypeStatus = cashTypeStatus;
	}

	/**
	 * Tells whether the module statuses are full statuses (with their elements)
	 * rather than overviews.
	 * @param fullSystemStatus true for a full system status
	 */
	public void setFullSystemStatus(boolean fullSystemStatus) {
		this.fullSystemStatus = fullSystemStatus;
	}
}
