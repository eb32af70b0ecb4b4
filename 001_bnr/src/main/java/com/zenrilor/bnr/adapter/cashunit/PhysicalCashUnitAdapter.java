package com.zenrilor.bnr.adapter.cashunit;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.IPhysicalCashUnit;
import com.zenrilor.bnr.cashunit.PhysicalCashUnit;
import com.zenrilor.bnr.cashunit.Threshold;
import com.zenrilor.bnr.enums.CashUnitStatus;
import com.zenrilor.bnr.enums.ThresholdMode;
import com.zenrilor.bnr.enums.ThresholdStatus;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * PhysicalCashUnit struct related class
 */
public class PhysicalCashUnitAdapter extends Structure 
{
	
	/**
	 * ByReference variant for passing or embedding the struct as a pointer.
	 */
	public static class ByReference extends PhysicalCashUnitAdapter implements Structure.ByReference 
	{
		public ByReference() { super(); } 
		
		/**
		 * Wraps the given struct's memory at offset 0, so both objects share the same native
		 * bytes.
		 */
		public ByReference(PhysicalCashUnitAdapter struct) {
			super(struct.getPointer(), 0);
		}

		public ByReference(Pointer struct) {
			super(struct, 0);
		}
	}
	
	// name of the cash unit, as found on the physical cash unit
	public byte[] name;
	// max 20 chars
	public byte[] unitId;
	public int count;
	// the threshold settings of the cash unit
	public ThresholdAdapter threshold;
	// the status of the cash unit
	public int status;
	// the thresholdStatus of the cash unit
	public int thresholdStatus;
	// the current threshold mode of the cash unit
	public int thresholdMode;
	// true = the cash unit is locked; false = cash unit is not locked
	public boolean lock;

	{
		// The 5-byte name length is part of the native layout and must not change.
		name = new byte[5];
		unitId = new byte[20];
		threshold = new ThresholdAdapter();
	}
	
	@Override
	protected List<?> getFieldOrder() {
		// Must match the native struct order, since JNA derives field offsets from this list.
		return Arrays.asList(new String[] { "name", 
										"unitId",
										"count",
										"threshold",
										"status",
										"thresholdStatus",
										"thresholdMode",
										"lock"});
	}

	public PhysicalCashUnitAdapter() {
		super();
	}

	/**
	 * useMemory binds the fields to the native memory at pointer, and read() fills the Java fields
	 * from it at once.
	 */
	public PhysicalCashUnitAdapter(Pointer pointer, int offset) {
		super();
		useMemory(pointer);
		read();
	}
	
	/**
	 * Serialize PhysicalCashUnit struct to PhysicalCashUnit bean
	 * 
	 * @return PhysicalCashUnit
	 */
	public PhysicalCashUnit serialize()
	{	
		// Native.toString cuts name and unitId at their first NUL byte.
		return new PhysicalCashUnit(Native.toString(name),
				              		Native.toString(unitId),
				          			count,
				          			new Threshold(threshold.full, 
		          							threshold.high, 
		          							threshold.low, 
		          							threshold.empty),
		          					CashUnitStatus.getByCode(status), 
		          					ThresholdStatus.getByCode(thresholdStatus), 
		          					ThresholdMode.getByCode(thresholdMode), 
		          					lock);
	}
	
	/**
	 * Unserialize bean PhysicalCashUnit to PhysicalCashUnit struct (this)
	 * 
	 * @param pcu
	 * @return this
	 */
	public PhysicalCashUnitAdapter unserialize(IPhysicalCashUnit pcu)
	{
		// The name is fitted to 5 bytes and the unitId to 20, keeping the field sizes the layout
		// expects.
		this.name =  Helpers.copyArray(pcu.getName().getBytes(), 
				  				pcu.getName().length(), 
				  				5, 
				  				true);
		this.unitId = Helpers.copyArray(pcu.getUnitId().getBytes(), 
				  				pcu.getUnitId().length(), 
				  				20, 
				  				true);		
		this.count = pcu.getCount();		
		
		this.threshold = new ThresholdAdapter();
		this.threshold.empty = pcu.getThreshold().getEmpty();
		this.threshold.full = pcu.getThreshold().getFull();
		this.threshold.high = pcu.getThreshold().getHigh();
		this.threshold.low = pcu.getThreshold().getLow();
				
		this.status = pcu.getStatus().getCode();
		this.thresholdStatus = pcu.getThresholdStatus().getCode();
		this.thresholdMode = pcu.getThresholdMode().getCode();        
		this.lock = pcu.isLocked();	
		
		// write() copies the Java fields into native memory, so the struct holds the bean's values
		// before it is handed to native code.
		this.write();
		
		return this;
	}

}
