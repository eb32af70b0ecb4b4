// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * State of the dispenser.
 */
public class JxfsDispenserStatus extends JxfsType {

	private static final long serialVersionUID = 1L;

	private int status;

	/**
	 * Creates it from its values.
	 * @param status the state
	 */
	public JxfsDispenserStatus(int status) {
		this.status = status;
	}

	/**
	 * @return the class name and the values held
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + "[status=" + status + "]";
	}
}
