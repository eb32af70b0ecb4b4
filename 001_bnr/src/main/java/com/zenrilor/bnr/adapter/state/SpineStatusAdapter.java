/*
 * Mirrors the native status record of a spine module and turns it into a spine Status. JNA lays
 * the fields out in getFieldOrder order, with 26 inline element unions after size. serialize lets
 * each of the first size unions decode itself through SpineElementStatusItemAdapter and keeps the
 * non-null results. It then builds the Status with the module's transport and error fields.
 * ModuleStatusAdapter calls it after reading this struct as its active member.
 */
package com.zenrilor.bnr.adapter.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;
import com.zenrilor.bnr.module.spine.Status;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class SpineStatusAdapter extends Structure 
{
	private     static Logger log = Logger.getLogger(SpineStatusAdapter.class);  

	/** id of the module */
    public int                                                 id;
	/** operational status of the module */
    public int                                                 operationalStatus;
	/** error if module is in a problematic state */
    public int                                                 errorCode;
	/** bill transport status of the module */
    public int                                                 billTransportStatus;
	/** actual location of the bill */
    public int                                                 billTransportSection;

    /** number of elements in the array */
    public int                                                 size = 0; 
    /** statuses of the spine elements */
    public SpineElementStatusItemAdapter[]                     items = new SpineElementStatusItemAdapter[26];

	public static class ByReference extends SpineStatusAdapter implements Structure.ByReference{};
	
    @Override
    protected List<?> getFieldOrder() 
    {
		// This order defines the native layout; it must match the native struct, or size and items
		// are read from the wrong offsets.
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
	 * The operationalStatus parameter shadows the field, so the caller's value goes into the
	 * Status.
	 */
	public IModuleStatus serialize(int idBase, int operationalStatus) throws BnrApiException 
	{
		IModuleStatus result  = null;
		
		try
		{
	        List<IElementStatus> elementStatuses = new ArrayList<IElementStatus>();
	        SpineElementStatusItemAdapter item;
			// size comes from native memory. A value above 26 overruns items and ends as
			// BnrApiException(4), and zero gives an empty list.
			for (int i =0; i<size; i++)
			{
				item = items[i];
				IElementStatus ies = item.serialize();
				if(ies!=null) elementStatuses.add(ies);
			}                                                     
			// billTransportSection comes before billTransportStatus here, unlike the field order.
			// Keep it in step with the Status constructor.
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
