// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.events.JxfsException;
import com.jxfs.general.JxfsType;

/**
 * State of the device: 6174 hardware error, 6175 user error, 6176 no device,
 * 6177 busy, 6178 power off, 6179 off line, 6180 on line.
 */
public class JxfsDeviceStatus extends JxfsType {

	private static final long serialVersionUID = 1L;

	private final int status;

	/**
	 * Creates it from its value.
	 * @param status the state, 6174 to 6180
	 * @throws JxfsException 1018 when the state is out of that range
	 */
	public JxfsDeviceStatus(int status) throws JxfsException {
		if (status < 6174 || status > 6180) {
			throw new JxfsException(1018, "unknown device status " + status);
		}
		this.status = status;
	}

	/**
	 * @return whether the state is hardware error (6174)
	 */
	public boolean isHardwareError() {
		return status == 6174;
	}

	/**
	 * @return whether the state is user error (6175)
	 */
	public boolean isUserError() {
		return status == 6175;
	}

	/**
	 * @return whether the state is off line (6179)
	 */
	public boolean isOffLine() {
		return status == 6179;
	}

	/**
	 * @return whether the state is on line (6180)
	 */
	public boolean isOnLine() {
		return status == 6180;
	}

	/**
	 * @return the class name and the state
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + "[status=" + status + "]";
	}
}
