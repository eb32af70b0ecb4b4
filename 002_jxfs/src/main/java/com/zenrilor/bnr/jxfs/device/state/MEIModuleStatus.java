package com.zenrilor.bnr.jxfs.device.state;

import java.io.Serializable;
import java.util.Vector;

/**
 * Status of one module and of its elements.
 * <p>Each status is the device code of the module's enum; -1 means that the
 * module has no such status.
 */
public class MEIModuleStatus implements Serializable {

	private static final long serialVersionUID = 4594088233803317052L;

	private int id;
	private int operationalStatus;
	private int errorCode = -1;
	private int functionalStatus = -1;
	private int billStorageStatus = -1;
	private int billTransportSection = -1;
	private int billTransportStatus = -1;
	private int cashTypeStatus = -1;
	private Vector<MEIElementStatus> elements = new Vector<MEIElementStatus>();

	/**
	 * Creates the status of a module.
	 * @param id the module id
	 * @param operationalStatus the module operational status code
	 */
	public MEIModuleStatus(int id, int operationalStatus) {
		this.id = id;
		this.operationalStatus = operationalStatus;
	}

	/**
	 * Returns the module id.
	 * @return the module id
	 */
	public int getId() {
		return id;
	}

	/**
	 * Returns the module operational status code.
	 * @return the operational status code
	 */
	public int getOperationalStatus() {
		return operationalStatus;
	}

	/**
	 * Returns the module error code.
	 * @return the error code, -1 when not set
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Returns the module functional status code.
	 * @return the functional status code, -1 when not set
	 */
	public int getFunctionalStatus() {
		return functionalStatus;
	}

	/**
	 * Returns the bill storage status code.
	 * @return the bill storage status code, -1 when not set
	 */
	public int getBillStorageStatus() {
		return billStorageStatus;
	}

	/**
	 * Returns the bill transport section code.
	 * @return the bill transport section code, -1 when not set
	 */
	public int getBillTransportSection() {
		return billTransportSection;
	}

	/**
	 * Returns the bill transport status code.
	 * @return the bill transport status code, -1 when not set
	 */
	public int getBillTransportStatus() {
		return billTransportStatus;
	}

	/**
	 * Returns the cash type status code.
	 * @return the cash type status code, -1 when not set
	 */
	public int getCashTypeStatus() {
		return cashTypeStatus;
	}

	/**
	 * Returns the status of each element of the module.
	 * @return the element statuses, never null
	 */
	public Vector<MEIElementStatus> getElements() {
		return elements;
	}

	/**
	 * Adds the status of an element of the module.
	 * @param element the element status
	 */
	public void addElement(MEIElementStatus element) {
		elements.add(element);
	}

	/**
	 * Sets the module error code.
	 * @param errorCode the error code
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Sets the module functional status.
	 * @param functionalStatus the functional status code
	 */
	public void setFunctionalStatus(int functionalStatus) {
		this.functionalStatus = functionalStatus;
	}

	/**
	 * Sets the bill storage status.
	 * @param billStorageStatus the bill storage status code
	 */
	public void setBillStorageStatus(int billStorageStatus) {
		this.billStorageStatus = billStorageStatus;
	}

	/**
	 * Sets the bill transport section.
	 * @param billTransportSection the bill transport section code
	 */
	public void setBillTransportSection(int billTransportSection) {
		this.billTransportSection = billTransportSection;
	}

	/**
	 * Sets the bill transport status.
	 * @param billTransportStatus the bill transport status code
	 */
	public void setBillTransportStatus(int billTransportStatus) {
		this.billTransportStatus = billTransportStatus;
	}

	/**
	 * Sets the cash type status.
	 * @param cashTypeStatus the cash type status code
	 */
	public void setCashTypeStatus(int cashTypeStatus) {
		this.cashTypeStatus = cashTypeStatus;
	}
}
