// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsStatus;

/**
 * Status of a cash recycler service: open, claimed and the states of its parts.
 */
public class JxfsCDRStatus extends JxfsStatus {

	private static final long serialVersionUID = 1L;

	private boolean open;
	private boolean claimed;
	private boolean claimPending;
	private JxfsDeviceStatus deviceStatus;
	private JxfsDispenserStatus dispenserStatus;
	private JxfsIntermediateStackerStatus intermediateStackerStatus;
	private JxfsSafeDoorStatus safeDoorStatus;
	private JxfsShutterStatus shutterStatus;
	private JxfsTransportStatus transportStatus;

	/**
	 * Creates a status: closed, not claimed, no part states.
	 */
	public JxfsCDRStatus() {
	}

	/**
	 * @param open whether the device is open
	 */
	public void setOpen(boolean open) {
		this.open = open;
	}

	/**
	 * @param claimed whether the device is claimed
	 */
	public void setClaimed(boolean claimed) {
		this.claimed = claimed;
	}

	/**
	 * @param claimPending whether a claim is waiting
	 */
	public void setClaimPending(boolean claimPending) {
		this.claimPending = claimPending;
	}

	/**
	 * @param deviceStatus the state of the device
	 */
	public void setDeviceStatus(JxfsDeviceStatus deviceStatus) {
		this.deviceStatus = deviceStatus;
	}

	/**
	 * @param dispenserStatus the state of the dispenser
	 */
	public void setDispenserStatus(JxfsDispenserStatus dispenserStatus) {
		this.dispenserStatus = dispenserStatus;
	}

	/**
	 * @param intermediateStackerStatus the state of the intermediate stacker
	 */
	public void setIntermediateStackerStatus(JxfsIntermediateStackerStatus intermediateStackerStatus) {
		this.intermediateStackerStatus = intermediateStackerStatus;
	}

	/**
	 * @param safeDoorStatus the state of the safe door
	 */
	public void setSafeDoorStatus(JxfsSafeDoorStatus safeDoorStatus) {
		this.safeDoorStatus = safeDoorStatus;
	}

	/**
	 * @param shutterStatus the state of the shutter
	 */
	public void setShutterStatus(JxfsShutterStatus shutterStatus) {
		this.shutterStatus = shutterStatus;
	}

	/**
	 * @param transportStatus the state of the transport
	 */
	public void setTransportStatus(JxfsTransportStatus transportStatus) {
		this.transportStatus = transportStatus;
	}

	/**
	 * @return the class name and the values held
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + "[open=" + open + ", claimed=" + claimed + ", claimPending=" + claimPending
				+ ", device=" + deviceStatus + ", dispenser=" + dispenserStatus + ", intermediateStacker=" + intermediateStackerStatus
				+ ", safeDoor=" + safeDoorStatus + ", shutter=" + shutterStatus + ", transport=" + transportStatus + "]";
	}
}
