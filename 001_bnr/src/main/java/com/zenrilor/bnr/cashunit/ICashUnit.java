/*
 * Read-only view of a cash unit's logical and physical unit lists and its transport count.
 */
package com.zenrilor.bnr.cashunit;

import java.util.List;

public interface ICashUnit {

	public List<ILogicalCashUnit> getLogicalCashUnits();
	public List<IPhysicalCashUnit> getPhysicalCashUnits();
	public int getTransportCount();
}
