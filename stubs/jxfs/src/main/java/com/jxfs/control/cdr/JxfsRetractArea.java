// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * An area to retract cash to.
 */
public class JxfsRetractArea extends JxfsType {

	private static final long serialVersionUID = 1L;

	private int first;
	private int second;
	private int third;

	/**
	 * Creates it from its values.
	 * @param first the first number
	 * @param second the second number
	 * @param third the third number
	 */
	public JxfsRetractArea(int first, int second, int third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * @return the class name and the values held
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + "[first=" + first + ", second=" + second + ", third=" + third + "]";
	}
}
