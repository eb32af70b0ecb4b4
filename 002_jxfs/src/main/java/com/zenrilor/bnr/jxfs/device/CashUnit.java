package com.zenrilor.bnr.jxfs.device;

import java.util.Vector;

/**
 * The cash units of the device on the device side: the logical cash units,
 * the physical cash units that hold none, and the device counters.
 */
public class CashUnit implements ICashUnit {

	private int rejectCount;
	private int transportCount;
	private Vector<LogicalCashUnit> logicalCashUnits;
	private Vector<PhysicalCashUnit> unlinkedPcus;

	/**
	 * Creates the cash units.
	 * @param rejectCount the number of notes rejected
	 * @param logicalCashUnits the logical cash units
	 */
	public CashUnit(int rejectCount, Vector<LogicalCashUnit> logicalCashUnits) {
		this.rejectCount = rejectCount;
		this.logicalCashUnits = logicalCashUnits;
	}

	/**
	 * Returns the logical cash units.
	 * @return the logical cash units
	 */
	@Override
	public Vector<LogicalCashUnit> getLogicalCashUnits() {
		return logicalCashUnits;
	}

	/**
	 * Returns the number of notes rejected.
	 * @return the reject count
	 */
	public int getRejectCount() {
		return rejectCount;
	}

	/**
	 * Sets the number of notes in the transport.
	 * @param transportCount the transport count
	 */
	public void setTransportCount(int transportCount) {
		this.transportCount = transportCount;
	}

	/**
	 * Returns the physical cash units that hold no logical cash unit.
	 * @return the unlinked physical cash units, null when none were set
	 */
	public Vector<PhysicalCashUnit> getUnlinkedPcus() {
		return unlinkedPcus;
	}

	/**
	 * Sets the physical cash units that hold no logical cash unit.
	 * @param unlinkedPcus the unlinked physical cash units
	 */
	public void setUnlinkedPcus(Vector<PhysicalCashUnit> unlinkedPcus) {
		this.unlinkedPcus = unlinkedPcus;
	}
}
