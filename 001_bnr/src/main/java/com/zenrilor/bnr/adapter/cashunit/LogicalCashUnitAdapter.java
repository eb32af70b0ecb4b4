/*
 * Converts between a native logical cash unit struct, mapped through JNA, and the LogicalCashUnit
 * bean. serialize works on fields already filled from native memory: it keeps the nonzero
 * secondary cash types, reads whichever member of the extendedCounters union matches cuKind, and
 * resolves the physicalCashUnit pointer against a list of physical-unit beans. unserialize goes
 * the other way, copying a bean into this struct and turning the bean's physical unit name into a
 * pointer into the supplied PhysicalCashUnitAdapter array. Both directions need the physical cash
 * units converted first, so each logical unit can be linked to one of them.
 */
package com.zenrilor.bnr.adapter.cashunit;

import com.zenrilor.bnr.adapter.counter.DepositCountersAdapter;
import com.zenrilor.bnr.adapter.counter.DispenseCountersAdapter;
import com.zenrilor.bnr.adapter.counter.ExtendedCountersAdapter;
import com.zenrilor.bnr.adapter.list.CashTypeListAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.DepositCounters;
import com.zenrilor.bnr.cashunit.DispenseCounters;
import com.zenrilor.bnr.cashunit.ExtendedCounters;
import com.zenrilor.bnr.cashunit.ICashType;
import com.zenrilor.bnr.cashunit.IExtendedCounters;
import com.zenrilor.bnr.cashunit.ILogicalCashUnit;
import com.zenrilor.bnr.cashunit.IPhysicalCashUnit;
import com.zenrilor.bnr.cashunit.LogicalCashUnit;
import com.zenrilor.bnr.enums.CashUnitKind;
import com.zenrilor.bnr.enums.CashUnitStatus;
import com.zenrilor.bnr.enums.CashUnitType;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * LogicalCashUnit struct related class
 */
public class LogicalCashUnitAdapter extends Structure {

	/**
	 * Marks the struct as passed by pointer when it is used as a field or argument in native
	 * calls.
	 */
	public static class ByReference extends LogicalCashUnitAdapter implements Structure.ByReference {
		
	};
	
	// primary cash type
	public CashTypeAdapter cashType;
	// max 14 elements
	public CashTypeListAdapter secondaryCashTypes;
	// as listed by ScanCashUnits
	public int number;
	/**
	 * Raw kind code; it decides below whether extendedCounters is read or written as deposit or
	 * dispense counters.
	 */
	public int cuKind;
	public int cuType;
	// max 20 chars
	public byte[] unitId;
	public int initialCount;
	public int count;
	public int status;
	/**
	 * Union whose active member is chosen from cuKind before it is read or written.
	 */
	public ExtendedCountersAdapter extendedCounters;
	// reference of a PCU struct
	public Pointer physicalCashUnit;

	{
		// The nested structs and fixed-size arrays must exist before JNA computes the struct size;
		// unitId is 20 bytes wide.
		cashType = new CashTypeAdapter();
		secondaryCashTypes = new CashTypeListAdapter();
		unitId = new byte[20];
		extendedCounters = new ExtendedCountersAdapter();
	}
	
	/**
	 * JNA lays fields out in this order, so it must match the native member order.
	 */
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList(new String[] { "cashType", 
										"secondaryCashTypes", 
										"number",
										"cuKind",
										"cuType",
										"unitId",						
										"initialCount",
										"count",
										"status",						
										"extendedCounters",
										"physicalCashUnit" });
	}
	
	/**
	 * Serialize LogicalCashUnit struct to LogicalCashUnit bean
	 * 
	 * @param physicalCashUnits
	 * @return LogicalCashUnit
	 * @throws BnrApiException
	 */
	public LogicalCashUnit serialize(List<IPhysicalCashUnit> physicalCashUnits) throws BnrApiException
	{	
		List<ICashType> javaSecondaryCashTypes = new ArrayList<ICashType>();
		ExtendedCountersAdapter eca = null;
		int depositCount = 0;
		int retractedCount = 0;
		int emptiedCount = 0;
		int forgeryCount = 0;
		int disappearedCount = 0;
		int dispenseCount = 0;
		int rejectCount = 0;
		
		// Walks every slot of the fixed array and keeps only entries whose value is above zero, so
		// two filled slots among fourteen yield a list of two cash types.
		for (int i = 0; i < this.secondaryCashTypes.items.length; i++) {

			CashTypeAdapter xcta = this.secondaryCashTypes.items[i];
			ICashType secCashType = xcta.serialize();
			if(secCashType.getValue() > 0)
				javaSecondaryCashTypes.add(secCashType);
		}
		// Stays null when cuKind is neither a deposit nor a dispense kind.
		IExtendedCounters extCntrs = null;
		eca = this.extendedCounters;
		if(Helpers.isCashUnitDeposit(cuKind))
		{
			// setType must come before read so that JNA fills the deposit view of the union from
			// native memory.
			eca.setType(DepositCountersAdapter.class);
			eca.read();
			depositCount = eca.deposit.depositCount; 
			retractedCount = eca.deposit.retractedCount;
			emptiedCount = eca.deposit.emptiedCount;
			forgeryCount = eca.deposit.forgeryCount;
			disappearedCount = eca.deposit.disappearedCount;
			extCntrs = new ExtendedCounters(new DepositCounters(depositCount, 
																retractedCount, 
																emptiedCount, 
																forgeryCount, 
																disappearedCount));

		}
		else if(Helpers.isCashUnitDispense(cuKind))
		{
			// Same pattern for dispense units; only dispenseCount and rejectCount are taken.
			eca.setType(DispenseCountersAdapter.class);
			eca.read();
			dispenseCount = eca.dispense.dispenseCount; 
			rejectCount = eca.dispense.rejectCount;
			extCntrs = new ExtendedCounters(new DispenseCounters(dispenseCount, rejectCount));
		}
		// The native pointer is matched against the physical unit beans passed in by the caller.
		IPhysicalCashUnit physCashUnitRef = Helpers.getPCUReferenceByUnitId(physicalCashUnit, physicalCashUnits);
		// A null name becomes the empty string.
		String physicalCashUnitName = physCashUnitRef.getName() != null ? physCashUnitRef.getName() : "";
		
		// Raw codes become enums through getByCode; Native.toString reads unitId up to its first
		// zero byte.
		return new LogicalCashUnit(cashType.serialize(), 
										javaSecondaryCashTypes, 
										number, 
										CashUnitKind.getByCode(cuKind), 
										CashUnitType.getByCode(cuType), 
										Native.toString(unitId), 
										initialCount, 
										count, 
										CashUnitStatus.getByCode(status),
										extCntrs, 
										physCashUnitRef,
										physicalCashUnitName);
	}
	
	/**
	 * Unserialize bean LogicalCashUnit to LogicalCashUnit struct (this)
	 * 
	 * @param lcu LogicalCashUnit
	 * @param pcuSize number of entries in pcus
	 * @param pcus PhysicalCashUnit structs
	 * @return this
	 * @throws BnrApiException
	 */
	public LogicalCashUnitAdapter unserialize(ILogicalCashUnit lcu, 
											int pcuSize, 
											PhysicalCashUnitAdapter[] pcus) 
					throws BnrApiException
	{	
		this.cashType = new CashTypeAdapter();
		this.cashType.unserialize(lcu.getCashType());
		
		// The bean's list length is narrowed to a byte to fit the list's size field.
		this.secondaryCashTypes.size = (byte) lcu.getSecondaryCashTypes().size();
		// toArray(14) allocates fourteen structs in one contiguous block, as the native array
		// expects; the bean list is expected to hold at most 14 entries.
		this.secondaryCashTypes.items = (CashTypeAdapter[])new CashTypeAdapter().toArray(14);
		for (int j = 0; j < this.secondaryCashTypes.size; j++) {
			ICashType secCt = lcu.getSecondaryCashTypes().get(j);
			this.secondaryCashTypes.items[j].unserialize(secCt);
		}			
		this.number = lcu.getNumber();
		this.cuKind = lcu.getCuKind().getCode();
		this.cuType = lcu.getCuType().getCode();
		// The unit id is copied into a 20-byte buffer matching the native field width.
		this.unitId = Helpers.copyArray(lcu.getUnitId().getBytes(), 
				  				lcu.getUnitId().length(), 
				  				20, 
				  				true);
	
		this.initialCount = lcu.getInitialCount();
		this.count = lcu.getCount();
		this.status = lcu.getStatus().getCode();		
		
		// Only the union member for this kind is selected and filled; other kinds leave
		// extendedCounters as it was.
		if(Helpers.isCashUnitDeposit(lcu.getCuKind().getCode()))
		{
			this.extendedCounters.setType(DepositCountersAdapter.class);
			this.extendedCounters.deposit.depositCount = lcu.getExtendedCounters().getDepositCounters().getDepositCount(); 
			this.extendedCounters.deposit.disappearedCount = lcu.getExtendedCounters().getDepositCounters().getDisappearedCount();
			this.extendedCounters.deposit.emptiedCount = lcu.getExtendedCounters().getDepositCounters().getEmptiedCount();
			this.extendedCounters.deposit.forgeryCount = lcu.getExtendedCounters().getDepositCounters().getForgeryCount();
			this.extendedCounters.deposit.retractedCount = lcu.getExtendedCounters().getDepositCounters().getRetractedCount();
		}
		else if(Helpers.isCashUnitDispense(lcu.getCuKind().getCode()))
		{
			this.extendedCounters.setType(DispenseCountersAdapter.class);
			this.extendedCounters.dispense.dispenseCount = lcu.getExtendedCounters().getDispenseCounters().getDispenseCount(); 
			this.extendedCounters.dispense.rejectCount = lcu.getExtendedCounters().getDispenseCounters().getRejectCount();
		}
	
		// The name lookup gets the bean's physical unit name, pcuSize and the struct array, and
		// its result becomes the native pointer.
		this.physicalCashUnit = Helpers.getPCUReferenceByName(lcu.getPhysicalCashUnitName(), pcuSize, pcus);
		
		return this;
	}

}
