package com.zenrilor.bnr.adapter.cashunit;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * JNA mirror of the native dispense request. The denomination and currency fields are plain
 * Structure fields, so JNA embeds them by value at these positions.
 */
public class DispenseRequestAdapter extends Structure {
	
	public static class ByReference extends DispenseRequestAdapter implements Structure.ByReference { 
		
		public ByReference(int mixNumber, DenominationAdapter denomination, CurrencyAdapter currency) {
			this.mixNumber  = mixNumber;
			this.denomination = denomination;
			this.currency    = currency;
		}
		
		/**
		 * The currency field is left unset.
		 */
		public ByReference(int mixNumber, DenominationAdapter denomination) {
			this.mixNumber  = mixNumber;
			this.denomination = denomination;
		}
	}
	
	/**
	 * Bit mask which defines the ratio and proportions of the denominations to dispense.
	 */
	public int mixNumber;
	
	/** Denomination to dispense. **/
	public DenominationAdapter denomination;
	
	/** Currency for the requested denomination. **/
	public CurrencyAdapter currency;

	protected List<?> getFieldOrder() {
		return Arrays.asList("mixNumber", "denomination",  "currency");
	}
}
