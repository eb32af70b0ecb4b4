/*
 * Mirrors the native status record of a recycler module and turns it into a recycler Status. The
 * fields follow getFieldOrder, ending with size and an inline array of 26 element unions.
 * serialize decodes the first size items through RecyclerElementStatusItemAdapter and drops null
 * results. It then builds the Status from the storage, transport, cash-type, error and functional
 * fields. ModuleStatusAdapter calls it after reading this struct as its active member.
 */
package com.zenrilor.bnr.adapter.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;
import com.zenrilor.bnr.module.recycler.Status;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class RecyclerStatusAdapter extends Structure 
{
	private     static Logger log = Logger.getLogger(RecyclerStatusAdapter.class);
	
	/** id of the module */
	public int 			id;
	/** operational status of the module */
	public int      	operationalStatus;
	/** error if module is in a problematic state */
	public int      	errorCode;
	/** functional status of the module */
	public int               functionalStatus; 
	/** bill storage status of the module */
	public int 	billStorageStatus;
	/** bill transport status of the module */
	public int 	billTransportStatus;
	/** section in which bill resides in */
	public int 	billTransportSection;
	/** cash type handling status */
	public int 	cashTypeStatus;
	
    /** number of elements in the array */
    public int                                size = 0;
    /** statuses of the recycler elements */
    public RecyclerElementStatusItemAdapter[] items = new RecyclerElementStatusItemAdapter[26];

	public RecyclerStatusAdapter()
	{
		super();
	}

	public static class ByReference extends RecyclerStatusAdapter implements Structure.ByReference{};
	
    @Override
    protected List<?> getFieldOrder() 
    {
		// Must match the native struct exactly. The eight ints come before size and items, so a
		// change here moves where the items are read from.
		return Arrays.asList(
				"id",
				"operationalStatus",
				"errorCode",
				"functionalStatus",
				"billStorageStatus",
				"billTransportStatus",
				"billTransportSection",
				"cashTypeStatus",
				"size",
				"items"
				);
    }

	/**
	 * The operationalStatus parameter shadows the field of that name; the Status gets the caller's
	 * value, not this struct's field.
	 */
	public IModuleStatus serialize(int idBase, int operationalStatus) throws BnrApiException 
	{
		IModuleStatus result  						= null;
		
		try
		{
	        List<IElementStatus> elementStatuses 	= new ArrayList<IElementStatus>();                  
	        RecyclerElementStatusItemAdapter 		item;
	        IElementStatus							ies;
			
			// size is read from native memory. Above 26, the loop overruns items and fails as
			// BnrApiException(4); at zero, the element list is empty.
			for (int i =0; i<size; i++)
			{
	        	item = items[i];
	        	ies = item.serialize();
	        	// Elements whose class type the item adapter does not handle come back null and
	        	// are skipped, so the list can be shorter than size.
	        	if(ies!=null) elementStatuses.add(ies);                                       
			}
	        // The argument order differs from the field order: storage, section, transport status,
	        // cash type, elements, error code, then functional status. Keep it in step with the
	        // Status constructor.
	        result = new Status(idBase, 
	        		                          operationalStatus, 
	        		                          billStorageStatus, 
	        		                          billTransportSection, 
	        		                          billTransportStatus, 
	        		                          cashTypeStatus, 
	        		                          elementStatuses, 
	        		                          errorCode, 
	        		                          functionalStatus
	        		                          );
	        
		}
		catch(NullPointerException  e)
		{
			// All failures are logged and rethrown as BnrApiException(4).
			log.error(Helpers.getClassData(e)+ "Serialize.");
			throw new BnrApiException(4);
		}
		catch (Throwable e) 
		{
			log.error(Helpers.getClassData(e)+ "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		} 
		return result;
	}
}
