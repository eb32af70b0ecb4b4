// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * A delay.
 */
public class JxfsDelay extends JxfsType {

	private static final long serialVersionUID = 1L;

	private int delay;

	/**
	 * Creates it from its values.
	 * @param delay the delay
	 */
	public JxfsDelay(int delay) {
		this.delay = delay;
	}

	/**
	 * @return the class name and the values held
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + "[delay=" + delay + "]";
	}
}
