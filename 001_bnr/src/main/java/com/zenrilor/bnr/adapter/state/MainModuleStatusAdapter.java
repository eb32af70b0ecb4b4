/*
 * Mirrors the native status record of a main module and turns it into a mainmodule Status. JNA
 * lays the fields out in getFieldOrder order, with items as an inline array of 26 element unions
 * after size. serialize walks the first size entries, lets each union decode itself and keeps the
 * non-null results. It then wraps them with the module's transport and error fields.
 * ModuleStatusAdapter calls serialize after reading this struct as its active union member.
 */
package com.zenrilor.bnr.adapter.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;
import com.zenrilor.bnr.module.mainmodule.Status;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class MainModuleStatusAdapter extends Structure 
{
	private     static Logger log = Logger.getLogger(MainModuleStatusAdapter.class);  
	/** module id */
	public int 															id;
	/** operational status of the module */
	public int		                                                    operationalStatus;
	/** if module is in a problematic state, this is the error code */
	public int		                                                    errorCode;
	/** bill transport status of the module */
	public int 															billTransportStatus;
	/** actual location of the bill */
	public int 															billTransportSection;	
    /** number of elements in the array */
	public int		                                           	 size = 0; 
	/** array of elements */
	public MainModuleElementStatusItemAdapter[] 			items = new MainModuleElementStatusItemAdapter[26];
	
	public static class ByReference extends MainModuleStatusAdapter implements Structure.ByReference{};
	
    @Override
    protected List<?> getFieldOrder() 
    {
        // This list must match the native struct's field order exactly. Moving one name shifts
        // every later field, including the 26 inline items.
        return Arrays.asList(
        		"id",
        		"operationalStatus",
        		"errorCode",
        		"billTransportStatus",
        		"billTransportSection",
        		"size",
        		"items"
        		);
    }
	/**
	 * The operationalStatus parameter shadows the field of that name, so the Status gets the
	 * caller's value, which ModuleStatusAdapter reads from the base class.
	 */
	public IModuleStatus serialize(int idBase, int operationalStatus) throws BnrApiException 
	{
		IModuleStatus result  						= null;

		try
		{
	        List<IElementStatus> elementStatuses 	= new ArrayList<IElementStatus>();
	        MainModuleElementStatusItemAdapter 		item;
	        IElementStatus 								ies;
			// size comes from native memory. A value above 26 throws
			// ArrayIndexOutOfBoundsException, which the Throwable catch turns into
			// BnrApiException(4). Zero or a negative value gives an empty element list.
			for (int i =0; i<size; i++)
	      	{
				item = items[i];
	        	ies = item.serialize();
	        	if(ies!=null)
	        		elementStatuses.add(ies);
	      	}
	        // billTransportSection is passed before billTransportStatus, the reverse of their
	        // field order. Keep the argument order in step with the Status constructor.
	        result = new Status(idBase, operationalStatus, billTransportSection, billTransportStatus, elementStatuses, errorCode);
		}
		catch(NullPointerException  e)
		{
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
