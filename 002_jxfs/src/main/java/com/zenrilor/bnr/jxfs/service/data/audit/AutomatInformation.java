package com.zenrilor.bnr.jxfs.service.data.audit;

import java.io.Serializable;

/**
 * <CODE>AutomatInformation</CODE> contains information about the host
 * system, such as location, number, position.
 * 
 * @see MEIAuditReport
 */
public class AutomatInformation implements Serializable {

	/**
	 * Fixed so that reports serialized earlier still deserialize after a recompile. Changing it
	 * makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -2496905772413248957L;

	/** The ATM location */
	private String location;
	
	/** The ATM number */
	private String number;

	/** The ATM position */
	private String position;

	/** The ATM type */
	private String type;

	/** The ATM version */
	private String version;
	
	/**
	 * Constructs an automat information object with the specified parameters. 
	 * 
	 * @param location the ATM location.
	 * @param number the ATM number.
	 * @param position the ATM position.
	 * @param type the ATM type.
	 * @param version the ATM version.
	 */
	public AutomatInformation(String location, String number, String position,
			String type, String version) {
		// Values are stored as given, with no null or format check. No setters exist, so they stay
		// fixed after construction.
		this.location = location;
		this.number = number;
		this.position = position;
		this.type = type;
		this.version = version;
	}

	/**
	 * Gets the ATM location.
	 * 
	 * @return the location.
	 */
	public String getLocation() {
		return location;
	}
	
	/**
	 * Gets the ATM number.
	 * 
	 * @return the number.
	 */
	public String getNumber() {
		return number;
	}

	/**
	 * Gets the ATM position.
	 * 
	 * @return the position.
	 */
	public String getPosition() {
		return position;
	}

	/**
	 * Gets the ATM type.
	 * 
	 * @return the type.
	 */
	public String getType() {
		return type;
	}

	/**
	 * Gets the ATM version.
	 * 
	 * @return the version.
	 */
	public String getVersion() {
		return version;
	}
	
}
