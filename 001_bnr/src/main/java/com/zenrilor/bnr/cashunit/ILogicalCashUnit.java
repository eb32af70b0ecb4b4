/*
 * Contract for a logical cash unit: its cash type, counts, kind, type, number, status and linked
 * physical unit, plus extended counters and secondary cash types. Setters cover only part of this,
 * so status, unit id, extended counters and the physical unit name can only be read through this
 * interface.
 */
package com.zenrilor.bnr.cashunit;

import com.zenrilor.bnr.enums.CashUnitKind;
import com.zenrilor.bnr.enums.CashUnitStatus;
import com.zenrilor.bnr.enums.CashUnitType;

import java.util.List;

public interface ILogicalCashUnit {

	//Setter
	public void setCashType(ICashType cashType);
	
	public void setClearSecondaryCashTypes();
	public void setCount(int count);
	public void setCuKind(CashUnitKind cuKind);
	public void setCuType(CashUnitType cuType);
	public void setInitialCount(int initialCount);
	public void setNumber(int number);
	public void setPhysicalCashUnit(IPhysicalCashUnit physicalCashUnit);
	
	//Getter
	public ICashType getCashType();

	public int getCount();
	public CashUnitKind getCuKind();
	public CashUnitType getCuType();
	public IExtendedCounters getExtendedCounters();
	public int getInitialCount();
	public int getNumber();
	public IPhysicalCashUnit getPhysicalCashUnit();
	public String getPhysicalCashUnitName();
	public List<ICashType> getSecondaryCashTypes();
	public CashUnitStatus getStatus();
	public String getUnitId();
	public byte[] getUnitIdBytes();
	
	//Functions
	public boolean equals(ILogicalCashUnit other);
}
