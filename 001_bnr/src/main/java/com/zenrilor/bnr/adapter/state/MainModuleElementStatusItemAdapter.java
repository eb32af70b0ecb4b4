/*
 * Decodes one native element-status entry of a main module into a typed element Status. The union
 * is first read through ElementStatusAdapter to get the element id and operational status.
 * ElementIdentification then maps the id to a class type, and the switch makes the layout for that
 * class type the active member, reads again and builds the matching Status from its fields. A
 * class type not listed gives null, and any failure is logged and rethrown as BnrApiException(4).
 * MainModuleStatusAdapter calls serialize on each used entry of its items array.
 */
package com.zenrilor.bnr.adapter.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.consts.ElementIdentification;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.element.IElementStatus;
import com.zenrilor.bnr.module.element.motor.Status;
import com.sun.jna.Structure;
import com.sun.jna.Union;

import org.apache.log4j.Logger;

public class MainModuleElementStatusItemAdapter extends Union  
{
	private     static Logger log = Logger.getLogger(MainModuleElementStatusItemAdapter.class);  
	
    /**
     * All members overlay the same native bytes, and the union is as large as its largest member.
     * elementStatus is read only to get the id and operational status that every variant below is
     * built with.
     */
    public ElementStatusAdapter 				elementStatus;
    public SensorStatusAdapter 					sensorStatus;
    public CoverStatusAdapter 					coverStatus;
    public MotorStatusAdapter 					motorStatus;
    public StackerStatusAdapter 				stackerStatus;
    public BundlerDivSystemStatusAdapter 		bundlerDivSystemStatus;
	public RecognitionSensorStatusAdapter 		recognitionSensorStatus;
    public PositionerStatusAdapter 				positionerStatus;
	public CashboxStackHeightStatusAdapter 		cashboxStackHeightStatus;
	public FlapStatusAdapter					outletFlapStatus;
	/**
	 * hibouStatus has the same type as recognitionSensorStatus, but serialize reads class type 6
	 * only through recognitionSensorStatus.
	 */
	public RecognitionSensorStatusAdapter 		hibouStatus;
	public SpineInterfaceDiverterStatusAdapter  spineInterfaceDiverterStatus;
	
	public MainModuleElementStatusItemAdapter()
	{
		super();
	}
	
	/**
	 * Lets JNA handle this union by pointer instead of by value.
	 */
	public static class ByReference extends MainModuleElementStatusItemAdapter implements Structure.ByReference{};

	public IElementStatus serialize() throws BnrApiException
	{
		int							idElement 			= -1;
		int							operationalStatus 	= -1;
		IElementStatus result  							= null;
		
		try
		{
	    	// setType chooses which Structure member read() fills from native memory. Call it
	    	// before each read(), or the member used afterwards keeps stale or default values.
	    	setType(ElementStatusAdapter.class);
	    	read();
	    	idElement 			= elementStatus.id;
	    	operationalStatus 	= elementStatus.operationalStatus;

			// Only the class type picks the layout, so ids of class type 1 and 7 both go to the
			// motor layout. For example, an id whose class type is 7 becomes a motor Status built
			// from motorStatus.functionalStatus and motorStatus.errorCode.
			int elementClassType = ElementIdentification.getElementClassTypeId(idElement);
			switch (elementClassType)
			{                         
				case 1:
				case 7:
		        {
		        	setType(MotorStatusAdapter.class);
		        	read();
		        	result = new Status(idElement, operationalStatus, motorStatus.functionalStatus, motorStatus.errorCode);
		        	break;
		        }
				case 2:
		        {
		        	setType(BundlerDivSystemStatusAdapter.class);
		        	read();
		        	result = new com.zenrilor.bnr.module.element.bundlerdivsystem.Status(idElement, operationalStatus, bundlerDivSystemStatus.functionalStatus, bundlerDivSystemStatus.errorCode);
		        	break;
		        }
				case 3:
		        {
		        	setType(SensorStatusAdapter.class);
		        	read();
		        	result = new com.zenrilor.bnr.module.element.sensor.Status(idElement, operationalStatus, sensorStatus.functionalStatus, sensorStatus.errorCode);
		        	break;
		        }
				case 6:
				{
					setType(RecognitionSensorStatusAdapter.class);
					read();
					// This layout keeps errorCode before the up and down functional statuses. The
					// constructor takes both functional statuses by field name, so the native
					// order does not matter here.
					result = new com.zenrilor.bnr.module.element.recognitionsensor.Status(idElement,operationalStatus,recognitionSensorStatus.upFunctionalStatus,recognitionSensorStatus.downFunctionalStatus,recognitionSensorStatus.errorCode);
					break;
				}

				case 8:
		        {
		        	setType(PositionerStatusAdapter.class);
		        	read();
		        	result = new com.zenrilor.bnr.module.element.positioner.Status(idElement, operationalStatus, positionerStatus.functionalStatus, positionerStatus.errorCode);
		        	break;
		        }
				case 12:
		        {
		        	setType(StackerStatusAdapter.class);
		        	read();
		        	result = new com.zenrilor.bnr.module.element.stacker.Status(idElement, operationalStatus, stackerStatus.functionalStatus, stackerStatus.errorCode);
		        	break;
		        }
				case 15:
		        {
		        	setType(CoverStatusAdapter.class);
		        	read();
		        	// The cover layout supplies no error code, so only its functional status is
		        	// passed on.
		        	result = new com.zenrilor.bnr.module.element.cover.Status(idElement, operationalStatus, coverStatus.functionalStatus);
		        	break;
		        }
				case 18:
		        {
		        	setType(FlapStatusAdapter.class);
		        	read();
		        	result = new com.zenrilor.bnr.module.element.flap.Status(idElement, operationalStatus, outletFlapStatus.functionalStatus, outletFlapStatus.errorCode);
		        	break;
		        }
				case 86:
		        {
		        	setType(CashboxStackHeightStatusAdapter.class);
		        	read();
		        	result = new com.zenrilor.bnr.module.element.cbstackheight.Status(idElement, operationalStatus, cashboxStackHeightStatus.functionalStatus, cashboxStackHeightStatus.errorCode);
		        	break;
		        }
				case 168:
				{
					setType(SpineInterfaceDiverterStatusAdapter.class);
					read();
					result = new com.zenrilor.bnr.module.element.spineinterfacediverter.Status(idElement, operationalStatus, spineInterfaceDiverterStatus.functionalStatus, spineInterfaceDiverterStatus.errorCode);
					break;
				}
			}
		}
		catch(NullPointerException  e)
		{
			// The NullPointerException branch logs no message text. Every failure, including one
			// raised inside ElementIdentification, ends as the same BnrApiException(4).
			log.error(Helpers.getClassData(e)+ "Serialize.");
			throw new BnrApiException(4);
		}
		catch (Throwable e) 
		{
			log.error(Helpers.getClassData(e)+ "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		} 
		// Stays null for any class type the switch does not list; the caller drops null entries
		// instead of failing.
		return result;
	}
}
