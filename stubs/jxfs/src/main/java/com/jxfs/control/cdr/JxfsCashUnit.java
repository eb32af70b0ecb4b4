// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

import java.util.Vector;

/**
 * The cash units of a device: its logical cash units and the reject count.
 */
public class JxfsCashUnit extends JxfsType {

	private static final long serialVersionUID = 1L;

	private final Vector logicalUnits = new Vector();
	private int rejectCount;

	/**
	 * Creates it without logical cash units.
	 * @param rejectCount the reject count
	 */
	public JxfsCashUnit(int rejectCount) {
		this.rejectCount = rejectCount;
	}

	/**
	 * @return the logical cash units (JxfsLogicalCashUnit), in the order they were added
	 */
	public Vector getLogicalUnits() {
		return logicalUnits;
	}

	/**
	 * Adds a logical cash unit at the end.
	 * @param unit the logical cash unit
	 */
	public void addLogicalUnit(JxfsLogicalCashUnit unit) {
		logicalUnits.add(unit);
	}

	/**
	 * @return the reject count
	 */
	public int getRejectCount() {
		return rejectCount;
	}

	/**
	 * @param rejectCount the reject count
	 */
	public void setRejectCount(int rejectCount) {
		this.rejectCount = rejectCount;
	}
}
