// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * A number of items of one cash unit.
 */
public class JxfsDenominationItem extends JxfsType {

	private static final long serialVersionUID = 1L;

	private int unit;
	private int count;

	/**
	 * Creates it from its values.
	 * @param unit the cash unit number
	 * @param count the number of items
	 */
	public JxfsDenominationItem(int unit, int count) {
		this.unit = unit;
		this.count = count;
	}

	/**
	 * @return the cash unit number
	 */
	public int getUnit() {
		return unit;
	}

	/**
	 * @return the number of items
	 */
	public int getCount() {
		return count;
	}
}
