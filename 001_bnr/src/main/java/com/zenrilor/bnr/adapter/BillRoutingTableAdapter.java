/*
 * Mirrors a native structure of five routing ints through JNA and converts it to and from
 * IBillRoutingTable. serialize builds a BillRoutingTable from the raw ints, and unserialize fills
 * the ints from the getCode() of each routing entry. A failure in either direction is logged and
 * rethrown as BnrApiException with code 4, so callers see one error type.
 */
package com.zenrilor.bnr.adapter;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.configuration.BillRoutingTable;
import com.zenrilor.bnr.configuration.IBillRoutingTable;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class BillRoutingTableAdapter extends Structure {
	
	private static Logger log = Logger.getLogger(BillRoutingTableAdapter.class);
	 
	/**
	 * The ByReference subclass lets JNA pass this structure as a pointer instead of by value.
	 */
	public static class ByReference extends BillRoutingTableAdapter implements Structure.ByReference {}
	 
	public int valid;
	public int validUnfit;
	public int suspect;
	public int forgery;
	public int unknown;

	/**
	 * JNA lays out native memory in the order listed here, so this order must match the native
	 * structure, and each new field must be added here in its native position.
	 */
	@Override
	protected List<?> getFieldOrder(){
		return Arrays.asList(		
				"valid",
				"validUnfit",
				"suspect",
				"forgery",
				"unknown");
	}
	
	public IBillRoutingTable serialize() throws BnrApiException{
		
		IBillRoutingTable result = null;
		
		try {
			
			result = new BillRoutingTable(
					valid,
					validUnfit,
					suspect,
					forgery,
					unknown);			
			
		}
		catch(NullPointerException e) {
			
			log.error(Helpers.getClassData(e) + "Serialize.");
			
			throw new BnrApiException(4);
		}
		catch(Throwable e) {
			
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			
			throw new BnrApiException(4);		
		}
		
		return result;
	}
	
	public void unserialize(IBillRoutingTable billRoutingTable) throws BnrApiException {
		
		try{
			
			// A null table or a null routing entry raises NullPointerException on one of these
			// lines, which the first catch logs and turns into BnrApiException(4).
			this.valid = billRoutingTable.getValid().getCode();
			this.validUnfit = billRoutingTable.getValidUnfit().getCode();
			this.suspect = billRoutingTable.getSuspect().getCode();
			this.forgery = billRoutingTable.getForgery().getCode();
			this.unknown = billRoutingTable.getUnknown().getCode();				
		}
		catch(NullPointerException e) {
	
			log.error(Helpers.getClassData(e) + "Unserialize.");
			
			throw new BnrApiException(4);
		}
		catch(Throwable e) {

			log.error(Helpers.getClassData(e) + "Unserialize." + " " + e.getMessage());
			
			throw new BnrApiException(4);		
		}		
	}
}
