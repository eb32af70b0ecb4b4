/*
 * Holds one snapshot of the device's status as six raw integer codes, plus an optional list of
 * position statuses. The constructors pass the codes to the inherited status objects and also keep
 * the raw values in their own fields. Each code has a raw-value getter and a description getter
 * that turns it into text through MEIJxfsCode. toString prints only the six descriptions.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsCDRStatus;
import com.jxfs.control.cdr.JxfsDeviceStatus;
import com.jxfs.control.cdr.JxfsDispenserStatus;
import com.jxfs.control.cdr.JxfsIntermediateStackerStatus;
import com.jxfs.control.cdr.JxfsSafeDoorStatus;
import com.jxfs.control.cdr.JxfsShutterStatus;
import com.jxfs.control.cdr.JxfsTransportStatus;
import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.MEIJxfsCode;

import java.io.Serializable;
import java.util.Vector;

public class MEIBnrStatus extends JxfsCDRStatus implements Serializable {
	
	private static final long serialVersionUID = -6272630177046391117L;
	
	/**
	 * These raw copies are set before the inherited status objects are built, so the value getters
	 * return every code even if wrapping a later one fails.
	 */
	private int deviceStatus;
	private int dispenserStatus;
	private int intermediateStackerStatus;
	private int safeDoorStatus;
	private int shutterStatus;
	private int transportStatus;
	
	private Vector<MEIPositionStatus> positionStatuses;
	
	public MEIBnrStatus(int deviceStatus, int dispenserStatus, int intermediateStackerStatus, int safeDoorStatus, int shutterStatus, int transportStatus) {
		
		this.deviceStatus = deviceStatus;
		this.dispenserStatus = dispenserStatus;
		this.intermediateStackerStatus = intermediateStackerStatus;
		this.safeDoorStatus = safeDoorStatus;
		this.shutterStatus = shutterStatus;
		this.transportStatus = transportStatus;
		
		// Any JxfsException is swallowed, and the setters after the failing one are skipped: a
		// rejected dispenser code, for example, leaves the inherited stacker, safe door, shutter
		// and transport statuses unset, while the int fields still hold all six values.
		try {
			setDeviceStatus(new JxfsDeviceStatus(deviceStatus));
			setDispenserStatus(new JxfsDispenserStatus(dispenserStatus));
			setIntermediateStackerStatus(new JxfsIntermediateStackerStatus(intermediateStackerStatus));
			setSafeDoorStatus(new JxfsSafeDoorStatus(safeDoorStatus));
			setShutterStatus(new JxfsShutterStatus(shutterStatus));
			setTransportStatus(new JxfsTransportStatus(transportStatus));
		} catch (JxfsException e) {
		}
	}
	
	/**
	 * The given Vector itself is stored, so later changes to it show through getPositionStatuses.
	 * With the six-argument constructor the field stays null.
	 */
	public MEIBnrStatus(int deviceStatus, int dispenserStatus, int intermediateStackerStatus, int safeDoorStatus, 
			int shutterStatus, int transportStatus, Vector<MEIPositionStatus> positionStatuses) {
		
		this(deviceStatus, dispenserStatus, intermediateStackerStatus, safeDoorStatus, shutterStatus, transportStatus);
		this.positionStatuses = positionStatuses;
	}
	
	/**
	 * Starts from the decimal text of the code and replaces it with the MEIJxfsCode text only when
	 * getByCode finds a match, so an unknown code 7 comes back as "7". The other five description
	 * getters follow the same pattern.
	 */
	public String getDeviceStatusDescription() {
		String desc = "" + deviceStatus;
		MEIJxfsCode code = MEIJxfsCode.getByCode(deviceStatus);
		if (code != null) {
			desc = code.toString();
		}
		return desc;
	}
	
	public int getDeviceStatusValue() {
		return deviceStatus;
	}
	
	public String getDispenserStatusDescription() {
		String desc = "" + dispenserStatus;
		MEIJxfsCode code = MEIJxfsCode.getByCode(dispenserStatus);
		if (code != null) {
			desc = code.toString();
		}
		return desc;
	}
	
	public int getDispenserStatusValue() {
		return dispenserStatus;
	}
	
	public String getIntermediateStackerStatusDescription() {
		String desc = "" + intermediateStackerStatus;
		MEIJxfsCode code = MEIJxfsCode.getByCode(intermediateStackerStatus);
		if (code != null) {
			desc = code.toString();
		}
		return desc;
	}
	
	public int getIntermediateStackerStatusValue() {
		return intermediateStackerStatus;
	}
	
	public Vector<MEIPositionStatus> getPositionStatuses() {
		return this.positionStatuses;
	}
	
	public String getSafeDoorStatusDescription() {
		String desc = "" + safeDoorStatus;
		MEIJxfsCode code = MEIJxfsCode.getByCode(safeDoorStatus);
		if (code != null) {
			desc = code.toString();
		}
		return desc;
	}
	
	public int getSafeDoorStatusValue() {
		return safeDoorStatus;
	}
	
	public String getShutterStatusDescription() {
		String desc = "" + shutterStatus;
		MEIJxfsCode code = MEIJxfsCode.getByCode(shutterStatus);
		if (code != null) {
			desc = code.toString();
		}
		return desc;
	}
	
	public int getShutterStatusValue() {
		return shutterStatus;
	}
	
	public String getTransportStatusDescription() {
		String desc = "" + transportStatus;
		MEIJxfsCode code = MEIJxfsCode.getByCode(transportStatus);
		if (code != null) {
			desc = code.toString();
		}
		return desc;
	}
	
	public int getTransportStatusValue() {
		return transportStatus;
	}

	
	/**
	 * Returns false both when no list was supplied and when the supplied list is empty.
	 */
	public boolean hasPositionStatuses() {
		return (positionStatuses != null && positionStatuses.size() > 0);
	}
	
	/**
	 * Position statuses are left out; each line uses the description text, not the raw number.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("Status: \n");		
		sb.append(" - deviceStatus: " + getDeviceStatusDescription() + "\n");
		sb.append(" - dispenserStatus: " + getDispenserStatusDescription() + "\n");
		sb.append(" - intermediateStackerStatus: " + getIntermediateStackerStatusDescription() + "\n");
		sb.append(" - safeDoorStatus: " + getSafeDoorStatusDescription() + "\n");
		sb.append(" - shutterStatus: " + getShutterStatusDescription() + "\n");
		sb.append(" - transportStatus: " + getTransportStatusDescription() + "\n");
		
		return sb.toString();
	}
}
