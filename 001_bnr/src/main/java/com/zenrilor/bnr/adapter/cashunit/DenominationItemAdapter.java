/*
 * Pairs a bill unit with a count in the native layout and turns them into a DenominationItem;
 * DenominationAdapter holds an array of these.
 */
package com.zenrilor.bnr.adapter.cashunit;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.DenominationItem;
import com.zenrilor.bnr.cashunit.IDenominationItem;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Maps the native denomination item structure to DenominationItem.
 *
 */
public class DenominationItemAdapter extends Structure {
	
	public static class ByReference extends DenominationItemAdapter implements Structure.ByReference { }

	private static Logger log = Logger.getLogger(DenominationItemAdapter.class);
	
	/** Unit is the BillType (e. g. Euro cent). **/
	public int unit;
	
	/** Number of units which shall be dispensed. **/
	public int count;
	
	/**
	 * Sets the native layout order: the unit, then the count.
	 */
	protected List<?> getFieldOrder() {
		return Arrays.asList("unit", "count");
	}
	
	/**
	 * Wraps the two ints unchanged; any exception from the constructor is logged and rethrown as
	 * BnrApiException(4).
	 */
	public IDenominationItem serialize() throws BnrApiException {
		
		IDenominationItem item = null;
		
		try {
			item = new DenominationItem(unit, count);
		} catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
		
		return item;
	}
}
