package com.zenrilor.bnr.jxfs.device;

import java.util.Vector;

/**
 * The cash units of a device, as logical cash units.
 */
public interface ICashUnit {

	/**
	 * Returns the logical cash units.
	 * @return the logical cash units
	 */
	Vector<? extends ILogicalCashUnit> getLogicalCashUnits();
}
