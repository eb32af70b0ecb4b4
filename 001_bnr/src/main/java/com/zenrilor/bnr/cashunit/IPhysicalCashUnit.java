/*
 * Contract for a physical cash unit: count, name, status, unit id, threshold settings and role
 * flags such as cash box, loader, recycler or bundler. Setters exist only for count, lock, name
 * and threshold.
 */
package com.zenrilor.bnr.cashunit;

import com.zenrilor.bnr.enums.CashUnitStatus;
import com.zenrilor.bnr.enums.ThresholdMode;
import com.zenrilor.bnr.enums.ThresholdStatus;

public interface IPhysicalCashUnit {

	public int getCount();
	public String getName();
	public CashUnitStatus getStatus();
	public IThreshold getThreshold();
	public ThresholdMode getThresholdMode();
	public ThresholdStatus getThresholdStatus();
	public String getUnitId();
	
	public boolean isBundler();
	public boolean isCashBox();
	public boolean isLoader();
	public boolean isLocked();
	public boolean isRecycler();

	//Setter
	public void setCount(int count);
	public void setLock(boolean lock);
	public void setName(String name);
	public void setThreshold(IThreshold threshold);
	
	/**
	 * Overrides Object.equals, so hash-based collections use it together with hashCode.
	 */
	@Override
	public boolean equals(Object cc);
}
