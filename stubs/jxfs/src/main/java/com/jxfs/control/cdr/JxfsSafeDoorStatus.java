// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * State of the safe door, with the operation and the delay it belongs to when given.
 */
public class JxfsSafeDoorStatus extends JxfsType {

	private static final long serialVersionUID = 1L;

	private final int status;
	private final int identificationId;
	private final JxfsDelay delay;

	/**
	 * Creates it from the state alone.
	 * @param status the state
	 */
	public JxfsSafeDoorStatus(int status) {
		this(status, 0, null);
	}

	/**
	 * Creates it from its values.
	 * @param status the state
	 * @param identificationId the identification id of the operation it belongs to
	 * @param delay the delay, may be null
	 */
	public JxfsSafeDoorStatus(int status, int identificationId, JxfsDelay delay) {
		this.status = status;
		this.identificationId = identificationId;
		this.delay = delay;
	}

	/**
	 * @return the class name and the values held
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + "[status=" + status + ", identificationId=" + identificationId + ", delay=" + delay + "]";
	}
}
