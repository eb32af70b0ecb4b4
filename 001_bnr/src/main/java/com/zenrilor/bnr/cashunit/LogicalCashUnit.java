package com.zenrilor.bnr.cashunit;

import com.zenrilor.bnr.enums.CashUnitKind;
import com.zenrilor.bnr.enums.CashUnitStatus;
import com.zenrilor.bnr.enums.CashUnitType;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one logical cash unit: its cash types, counts, kind and type, and the physical unit it
 * maps to. No setter or constructor checks its arguments.
 */
public class LogicalCashUnit implements ILogicalCashUnit {

	private ICashType cashType;
	private int count;
	private CashUnitKind cuKind;
	private CashUnitType cuType;
	private IExtendedCounters extendedCounters;
	private int initialCount;
	private int number;
	private IPhysicalCashUnit physicalCashUnit;
	private String physicalCashUnitName;
	private List<ICashType> secondaryCashTypes;
	private CashUnitStatus status;
	private String unitId;
	private byte[] unitIdb;

	/**
	 * The cash type starts as null, so equals throws until setCashType is called. The secondary
	 * list is a new ArrayList so that clearing it works. There is no physical unit, and its name
	 * is empty.
	 */
	public LogicalCashUnit() {
		this(null, new ArrayList<ICashType>(), 0, CashUnitKind.NA, CashUnitType.NA, "", 0, 0, CashUnitStatus.UNKNOWN, new ExtendedCounters(new DepositCounters()), null, "");
	}

	public LogicalCashUnit(ICashType cashType, List<ICashType> secondaryCashTypes, int number, CashUnitKind cuKind,
			CashUnitType cuType, String unitId, int initialCount, int count, CashUnitStatus status,
			IExtendedCounters extendedCounters, IPhysicalCashUnit physicalCashUnit, String physicalCashUnitName) {
		this.cashType = cashType;
		this.secondaryCashTypes = secondaryCashTypes;
		this.number = number;
		this.cuKind = cuKind;
		this.cuType = cuType;
		this.unitId = unitId;
		this.initialCount = initialCount;
		this.count = count;
		this.status = status;
		this.extendedCounters = extendedCounters;
		this.physicalCashUnit = physicalCashUnit;
		this.physicalCashUnitName = physicalCashUnitName;
	}

	/**
	 * @return the cashType
	 */
	public ICashType getCashType() {
		return cashType;
	}
	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}
	/**
	 * @return the cuKind
	 */
	public CashUnitKind getCuKind() {
		return cuKind;
	}
	/**
	 * @return the cuType
	 */
	public CashUnitType getCuType() {
		return cuType;
	}
	/**
	 * @return the extendedCounters
	 */
	public IExtendedCounters getExtendedCounters() {
		return extendedCounters;
	}
	/**
	 * @return the initialCount
	 */
	public int getInitialCount() {
		return initialCount;
	}
	/**
	 * @return the number
	 */
	public int getNumber() {
		return number;
	}
	/**
	 * @return the physicalCashUnit
	 */
	public IPhysicalCashUnit getPhysicalCashUnit() {
		return physicalCashUnit;
	}
	/**
	 * @return the physicalCashUnitName
	 */
	public String getPhysicalCashUnitName() {
		return physicalCashUnitName;
	}
	/**
	 * @return the secondaryCashTypes
	 */
	public List<ICashType> getSecondaryCashTypes() {
		return secondaryCashTypes;
	}
	/**
	 * @return the status
	 */
	public CashUnitStatus getStatus() {
		return status;
	}
	/**
	 * @return the unitId
	 */
	public String getUnitId() {
		return unitId;
	}
	/**
	 * @return the unitIdb
	 */
	public byte[] getUnitIdBytes() {
		return unitIdb;
	}

	/**
	 * @param ct the cashType to set
	 */
	public void setCashType(ICashType ct) {
		this.cashType = ct;
	}

	/**
	 * Removes all secondary cash types
	 */
	public void setClearSecondaryCashTypes() {
		// The constructor stores the list it is given without copying it, so this also empties the
		// caller's list. An unmodifiable list would throw UnsupportedOperationException here.
		this.secondaryCashTypes.clear();
	}

	/**
	 * @param count the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @param cuk the cuKind to set
	 */
	public void setCuKind(CashUnitKind cuk) {
		this.cuKind = cuk;
	}

	/**
	 * @param cut the cuType to set
	 */
	public void setCuType(CashUnitType cut) {
		this.cuType = cut;
	}

	/**
	 * @param initCount the initialCount to set
	 */
	public void setInitialCount(int initCount) {
		this.initialCount = initCount;
	}

	/**
	 * @param number the number to set
	 */
	public void setNumber(int number) {
		this.number = number;
	}

	/**
	 * @param pcu the physicalCashUnit to set
	 */
	public void setPhysicalCashUnit(IPhysicalCashUnit pcu) {
		this.physicalCashUnit = pcu;
		// pcu must not be null. The name is copied only here, so renaming the physical unit later
		// does not change this field.
		physicalCashUnitName = pcu.getName();
	}

	@Override
	public String toString() {
		// Number 3 on unit RE1 gives "LCU3  RE1", followed by the type and the kind, each after
		// two spaces.
		StringBuilder ret = new StringBuilder();
		ret.append("LCU");
		ret.append(this.number).append("  ");
		ret.append(this.physicalCashUnitName);
		ret.append("  ").append(this.cuType);
		ret.append("  ").append(this.cuKind);
		return ret.toString();
	}
	
	/**
	 * This overloads equals with an ILogicalCashUnit parameter and does not override
	 * Object.equals, so collections do not use it. Number, status, unitId and the physical unit
	 * are not compared. Both cash types must be non-null.
	 */
	public boolean equals(ILogicalCashUnit other) {
		boolean result = true;
		result = 
				cashType.getCurrencyCode().equals(other.getCashType().getCurrencyCode()) &&
				(cashType.getIntVariant() == other.getCashType().getIntVariant()) &&
				(cashType.getValue() == other.getCashType().getValue()) &&
				cashType.getVariant().equals(other.getCashType().getVariant()) &&
				count == other.getCount() &&
				cuKind == other.getCuKind() &&
				cuType == other.getCuType() &&
		 		( initialCount == other.getInitialCount() &&
		 		// Only the sizes of the two lists are compared here; the elements
		 		// are compared below, and only if everything else matched
				secondaryCashTypes.size() == other.getSecondaryCashTypes().size());
		
		if (result) {
			// Elements are compared by position, so the same types in a different order do not
			// match. The loop stops at the first mismatch.
			for (int i = 0; i < secondaryCashTypes.size() && result; i++) {
				ICashType thisSt = getSecondaryCashTypes().get(i);
				result = thisSt.equals(other.getSecondaryCashTypes().get(i));
			}
		}
		return result;
	}
}
