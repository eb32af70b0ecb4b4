/*
 * Decodes one native status union entry of a barcode reader module into an IElementStatus.
 * serialize reads the shared id and operationalStatus header, derives the element class type from
 * the id, then re-reads the same memory through the matching variant; other class types give null.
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

public class BarcodeReaderElementStatusItemAdapter extends Union {
	
	private static Logger log = Logger.getLogger(BarcodeReaderElementStatusItemAdapter.class);

	public ElementStatusAdapter elementStatus;
	public SensorStatusAdapter sensorStatus;
	public static class ByReference extends BarcodeReaderElementStatusItemAdapter implements Structure.ByReference {}
	
	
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
		        // setType must come before read because a JNA Union fills only its active field,
		        // so sensorStatus is not filled until this second read.
		        setType(SensorStatusAdapter.class);	
				read();
				result = new Status(idElement, 
						operationalStatus, 
						sensorStatus.functionalStatus, 
						sensorStatus.errorCode);
				break;
			// A null result here is skipped by BarcodeReaderStatusAdapter.serialize rather than
			// treated as an error.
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
