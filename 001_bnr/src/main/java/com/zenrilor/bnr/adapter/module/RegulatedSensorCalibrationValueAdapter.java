/*
 * Maps one native regulated sensor calibration record, an int element id followed by four shorts,
 * into a RegulatedSensorCalibrationValue. It is read as an element of the regulated member of the
 * sensor calibration union. serialize passes the five fields straight to the constructor and turns
 * any failure into BnrApiException with code 4.
 */
package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IRegulatedSensorCalibrationValue;
import com.zenrilor.bnr.module.RegulatedSensorCalibrationValue;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>The adapter of {@link IRegulatedSensorCalibrationValue}</p>
 * */
public class RegulatedSensorCalibrationValueAdapter extends Structure {
	
	private static Logger log = Logger.getLogger(RegulatedSensorCalibrationValueAdapter.class);
	public static class ByReference extends RegulatedSensorCalibrationValueAdapter implements Structure.ByReference { }
	
	public int elementId;
	public short threshold;
	public short value;
	public short offset;
	public short gain;

	/**
	 * This order must match the native record: elementId first, then threshold, value, offset and
	 * gain as 16-bit values.
	 */
	protected List<?> getFieldOrder() {
		return Arrays.asList(new String[] {
				"elementId", 
				"threshold", 
				"value",
				"offset",
				"gain"
		});
	}
	
	
	
	
	/**
	 * <p> Serialize of this adapter  
	 * corresponding in {@link IRegulatedSensorCalibrationValue}</p>
	 * @return  {@link IRegulatedSensorCalibrationValue}
	 * @throws BnrApiException Serialize
	 * */
	public IRegulatedSensorCalibrationValue serialize() throws BnrApiException{
		IRegulatedSensorCalibrationValue item = null;
		try{
			
			// The primitive fields are copied by value, so the result does not depend on later
			// reads into this structure.
			item = new RegulatedSensorCalibrationValue(
					
					elementId,threshold,value,offset,gain);
			
		}catch (NullPointerException ne) {
			log.error(Helpers.getClassData(ne) + "Invalid param. " + "Serialize. " + ne.getMessage());
			throw new BnrApiException(4);
		}catch (Throwable t) {
			log.error(Helpers.getClassData(t) + "Invalid param. " + "Serialize. " + t.getMessage());
			throw new BnrApiException(4);
		}
		
		return item;
	}
	

	
}
