package com.zenrilor.bnr.jxfs.device.state;

import com.zenrilor.bnr.consts.ElementIdentification;
import com.zenrilor.bnr.jxfs.service.data.logentry.ILogEntryType.LogSuperClassTypeEnum;
import com.zenrilor.bnr.jxfs.service.data.logentry.LogEntry;

import java.io.Serializable;

/**
 * Status of one element (motor, sensor, diverter, ...) of a module.
 * <p>Each status is the device code of the element's enum; -1 means that the
 * element has no such status.
 */
public class MEIElementStatus implements Serializable {

	private static final long serialVersionUID = 4222743279667306614L;

	private int id;
	private int operationalStatus;
	private int errorCode;
	private int functionalStatus;
	private int upFunctionalStatus = -1;
	private int downFunctionalStatus = -1;

	/**
	 * Creates the status of an element.
	 * @param id the element id (class type in bits 23-16, sub-type in bits 15-8, instance in bits 7-0)
	 * @param operationalStatus the module operational status code, or -1
	 * @param errorCode the error code of the element, or -1
	 * @param functionalStatus the functional status code of the element, or -1
	 */
	public MEIElementStatus(int id, int operationalStatus, int errorCode, int functionalStatus) {
		this.id = id;
		this.operationalStatus = operationalStatus;
		this.errorCode = errorCode;
		this.functionalStatus = functionalStatus;
	}

	/**
	 * Returns the element id (class type in bits 23-16, sub-type in bits 15-8, instance in bits 7-0).
	 * @return the element id
	 */
	public int getId() {
		return id;
	}

	/**
	 * Returns the module operational status code.
	 * @return the operational status code, or -1
	 */
	public int getOperationalStatus() {
		return operationalStatus;
	}

	/**
	 * Returns the error code of the element.
	 * @return the error code, or -1
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Returns the functional status code of the element.
	 * @return the functional status code, or -1
	 */
	public int getFunctionalStatus() {
		return functionalStatus;
	}

	/**
	 * Returns the functional status of the up sensor of a recognition sensor.
	 * @return the sensor functional status code, or -1
	 */
	public int getUpFunctionalStatus() {
		return upFunctionalStatus;
	}

	/**
	 * Returns the functional status of the down sensor of a recognition sensor.
	 * @return the sensor functional status code, or -1
	 */
	public int getDownFunctionalStatus() {
		return downFunctionalStatus;
	}

	/**
	 * Returns the name of the element, as the device logs name it (e.g. "BT.M1", "BI.S1A").
	 * An element the log names do not cover is named by its class type followed by
	 * "(class type, sub-type, instance)".
	 * @return the element name
	 */
	public String getIdDescription() {
		int classType = ElementIdentification.getElementClassTypeId(id);
		int subType = (id >> 8) & 0xFF;
		int instance = id & 0xFF;
		LogSuperClassTypeEnum[] classTypes = LogSuperClassTypeEnum.values();
		LogSuperClassTypeEnum type = (classType < classTypes.length) ? classTypes[classType] : LogSuperClassTypeEnum.UNKNOWN;
		String name = new LogEntry(type, subType, instance, 0, 0).getObjectName();
		if (name.equals(type.name())) {
			name += " (" + classType + ", " + subType + ", " + instance + ")";
		}
		return name;
	}

	/**
	 * Sets the functional status of the up sensor of a recognition sensor.
	 * @param upFunctionalStatus the sensor functional status code
	 */
	public void setUpFunctionalStatus(int upFunctionalStatus) {
		this.upFunctionalStatus = upFunctionalStatus;
	}

	/**
	 * Sets the functional status of the down sensor of a recognition sensor.
	 * @param downFunctionalStatus the sensor functional status code
	 */
	public void setDownFunctionalStatus(int downFunctionalStatus) {
		this.downFunctionalStatus = downFunctionalStatus;
	}
}
