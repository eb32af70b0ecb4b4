// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * Thresholds of a cash unit.
 */
public class JxfsThreshold extends JxfsType {

	private static final long serialVersionUID = 1L;

	private int full;
	private int high;
	private int low;
	private int empty;

	/**
	 * Creates it from its values.
	 * @param full the full threshold
	 * @param high the high threshold
	 * @param low the low threshold
	 * @param empty the empty threshold
	 */
	public JxfsThreshold(int full, int high, int low, int empty) {
		this.full = full;
		this.high = high;
		this.low = low;
		this.empty = empty;
	}

	/**
	 * @return the full threshold
	 */
	public int getFull() {
		return full;
	}

	/**
	 * @return the high threshold
	 */
	public int getHigh() {
		return high;
	}

	/**
	 * @return the low threshold
	 */
	public int getLow() {
		return low;
	}

	/**
	 * @return the empty threshold
	 */
	public int getEmpty() {
		return empty;
	}
}
