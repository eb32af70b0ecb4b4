/*
 * Decodes one native element status union entry of the loader module into an IElementStatus.
 * serialize reads the shared id and operationalStatus header, maps the id to a class type, then
 * re-reads the same memory through the sensor, flap, pressure plate or motor view; other types
 * give null, which LoaderStatusAdapter skips.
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

public class LoaderElementStatusItemAdapter extends Union {
	
	private static Logger log = Logger.getLogger(LoaderElementStatusItemAdapter.class);

	public ElementStatusAdapter elementStatus;
	public SensorStatusAdapter sensorStatus;
	public SensorStatusAdapter detectorStatus;
	public MotorStatusAdapter motorStatus;
	public PressurePlateStatusAdapter pressurePlateStatus;
	/**
	 * The flap view is named antiFishingStatus; class type 18 reads through it.
	 */
	public FlapStatusAdapter antiFishingStatus;
	public LoaderStackHeightStatusAdapter stackHeightStatus;
	public static class ByReference extends LoaderElementStatusItemAdapter implements Structure.ByReference {}
	
	public IElementStatus serialize() throws BnrApiException {
		int idElement = -1;
		int operationalStatus = -1;
		IElementStatus result = null;
		try	{
			
			// Read the common header first to learn which element type the union holds.
			setType(ElementStatusAdapter.class);
			read();
	        idElement = elementStatus.id;
	        operationalStatus = elementStatus.operationalStatus;
	        
			int elementClassType = ElementIdentification.getElementClassTypeId(idElement);
			
			switch(elementClassType) {
			case 3:
		        // setType by class selects the first field of that type, which is sensorStatus
		        // rather than detectorStatus.
		        setType(SensorStatusAdapter.class);	
				read();
				result = new com.zenrilor.bnr.module.element.sensor.Status(idElement, 
							operationalStatus, 
							sensorStatus.functionalStatus, 
							sensorStatus.errorCode);
				break;
			case 18:
		        // Each case must set the class of the field it then reads, since a JNA Union fills
		        // only its active field; here FlapStatusAdapter selects antiFishingStatus.
		        setType(FlapStatusAdapter.class);	
				read();
				result = new com.zenrilor.bnr.module.element.flap.Status(idElement, 
							operationalStatus, 
							antiFishingStatus.functionalStatus, 
							antiFishingStatus.errorCode);
				break;
			case 17:
		        setType(PressurePlateStatusAdapter.class);	
				read();
				result = new com.zenrilor.bnr.module.element.pressureplate.Status(idElement, 
							operationalStatus, 
							pressurePlateStatus.functionalStatus, 
							pressurePlateStatus.errorCode);
				break;
			// Class types 1 and 7 share the motor view and both produce a motor Status.
			case 1:
			case 7:
		        setType(MotorStatusAdapter.class);	
				read();
				result = new Status(idElement, 
							operationalStatus, 
							motorStatus.functionalStatus, 
							motorStatus.errorCode);
				break;
			default:
				break;
			}
		}
		catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);
		}
		catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
		
		return result;	
	}
}
