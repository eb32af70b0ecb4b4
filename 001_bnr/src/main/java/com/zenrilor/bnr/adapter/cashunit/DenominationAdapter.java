/*
 * Holds a size-limited array of unit/count pairs plus an amount and a cashbox in the native
 * layout. unserialize fills the array from model items, and serialize turns the used entries back
 * into a Denomination.
 */
package com.zenrilor.bnr.adapter.cashunit;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.Denomination;
import com.zenrilor.bnr.cashunit.IDenomination;
import com.zenrilor.bnr.cashunit.IDenominationItem;
import com.zenrilor.bnr.enums.ChangeAlgorithm;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Maps the native denomination structure to Denomination.
 *
 */
public class DenominationAdapter extends Structure 
{
	public static class ByReference extends DenominationAdapter implements Structure.ByReference{}
	
	private static Logger log = Logger.getLogger(DenominationAdapter.class);
	
	/** Number of used entries in the items array. **/
	public int size = 0; 
	
	/** Product of the count and the denomination unit (e. g. Euro cent). **/
	public int amount; 
	
	/**
	 * Passed unchanged into Denomination by serialize; unserialize never sets it.
	 */
	public int cashbox; 
	
	/** One entry for every bill type which shall be dispensed. **/
    public DenominationItemAdapter[]	items = new DenominationItemAdapter[20]; 


	/**
	 * JNA lays out native memory in this order, with the whole items array inline after cashbox.
	 */
	protected List<?> getFieldOrder() {
		return Arrays.asList("size", "amount", "cashbox", "items");
	}

	
	/**
	 * Sets size to the smaller of the list length and the code of
	 * ChangeAlgorithm.MIX_DENOMINATIONS, then copies only that many items, each into a new
	 * DenominationItemAdapter. The amount and cashbox are left as they were.
	 */
	public void unserialize(List<IDenominationItem> items) throws BnrApiException {
		
		try {
			this.size =  Math.min(ChangeAlgorithm.MIX_DENOMINATIONS.getCode(), items.size());
			
			for (int i=0; i < size; i++) {
				
				DenominationItemAdapter newItem = new DenominationItemAdapter();
				
				newItem.unit = items.get(i).getUnit();
				newItem.count = items.get(i).getCount();
				
				this.items[i] = newItem;
			}		
		} catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Unserialize.");
			throw new BnrApiException(4);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Unserialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
	}
	

	/**
	 * Reads only the first size entries. An item whose serialize result is null is skipped, so the
	 * list can be shorter than size. A null slot within size throws NullPointerException, which
	 * becomes BnrApiException(4).
	 */
	public IDenomination serialize() throws BnrApiException {
		
		IDenomination result = null;
		
		try {
			List<IDenominationItem> list  = new ArrayList<IDenominationItem>();
			IDenominationItem item = null;
			
			for (int i=0; i < size; i++) {
				
				item = this.items[i].serialize();
				
				if (Helpers.isParameterNotNull(item)) {
					list.add(item);
				}
			}	
			result = new Denomination(amount, cashbox, list);
		} catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
		
		return result;
	}
}
