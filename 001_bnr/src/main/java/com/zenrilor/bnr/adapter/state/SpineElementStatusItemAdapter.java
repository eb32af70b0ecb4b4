/*
 * Decodes one native element-status entry of a spine module into a typed element Status. The union
 * is first read through ElementStatusAdapter for the id and operational status. The id's class
 * type from ElementIdentification then selects the sensor, diverter or cover layout, which is made
 * active and read again. Other class types give null, and any failure is logged and rethrown as
 * BnrApiException(4). SpineStatusAdapter calls serialize on each used entry of its items.
 */
package com.zenrilor.bnr.adapter.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.consts.ElementIdentification;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.element.IElementStatus;
import com.zenrilor.bnr.module.element.sensor.Status;
import com.sun.jna.Structure;
import com.sun.jna.Union;

import org.apache.log4j.Logger;

public class SpineElementStatusItemAdapter extends Union   
{
	private     static Logger log = Logger.getLogger(SpineElementStatusItemAdapter.class);  

    public ElementStatusAdapter 	elementStatus;
    public CoverStatusAdapter 		coverStatus;
    public SensorStatusAdapter 		sensorStatus;
    /**
     * detectorStatus has the same type as sensorStatus, but class type 3 is read only through
     * sensorStatus.
     */
    public SensorStatusAdapter 		detectorStatus;
    public DiverterStatusAdapter 	diverterStatus;
        
	public SpineElementStatusItemAdapter()
	{
		super();
	}

	public static class ByReference extends SpineElementStatusItemAdapter implements Structure.ByReference{};
	
	public IElementStatus serialize() throws BnrApiException
	{
		int							idElement 			= -1;
		int							operationalStatus 	= -1;
		IElementStatus result  							= null;
		
		try
		{
	    	// setType must come before each read() so the member used next is filled from native
	    	// memory.
	    	setType(ElementStatusAdapter.class);
	    	read();
	    	idElement 			= elementStatus.id;
	    	operationalStatus 	= elementStatus.operationalStatus;

			// Only class types 3 (sensor), 4 (diverter) and 15 (cover) are decoded. For example,
			// an id of class type 4 becomes a diverter Status built from diverterStatus.
			int elementClassType = ElementIdentification.getElementClassTypeId(idElement);
			switch (elementClassType)
			{                         
				case 3:
		        {
		        	setType(SensorStatusAdapter.class);
		        	read();
		        	result = new Status(idElement, operationalStatus, sensorStatus.functionalStatus, sensorStatus.errorCode);
		        	break;
		        }

				case 4:
		        {
		        	setType(DiverterStatusAdapter.class);
		        	read();
		        	result = new com.zenrilor.bnr.module.element.diverter.Status(idElement, operationalStatus, diverterStatus.functionalStatus, diverterStatus.errorCode);
		        	break;
		        }

				case 15:
		        {
		        	setType(CoverStatusAdapter.class);
		        	read();
		        	// The cover layout has no error code, so only the functional status is passed
		        	// on.
		        	result = new com.zenrilor.bnr.module.element.cover.Status(idElement, operationalStatus, coverStatus.functionalStatus);
		        	break;
		        }
			}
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
		// Null for class types not listed above; SpineStatusAdapter skips null entries.
		return result;
    }

}
