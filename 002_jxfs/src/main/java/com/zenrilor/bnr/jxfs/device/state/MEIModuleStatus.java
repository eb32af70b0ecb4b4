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
