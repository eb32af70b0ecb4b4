/*
 * Maps one native recognition sensor calibration record into a RecognitionSensorCalibrationValue;
 * the record holds an element id, a short threshold and six ints. serialize copies valueTable into
 * a fresh array named watermarks before construction, so the result holds no reference to the JNA
 * field array.
 */
package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IRecognitionSensorCalibrationValue;
import com.zenrilor.bnr.module.RecognitionSensorCalibrationValue;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>The adapter of {@link IRecognitionSensorCalibrationValue}</p>
 * */
public class RecognitionSensorCalibrationValueAdapter extends Structure {
	
	private static Logger log = Logger.getLogger(RecognitionSensorCalibrationValueAdapter.class);
	public static class ByReference extends RecognitionSensorCalibrationValueAdapter implements Structure.ByReference { }
	
	public int elementId;
	/**
	 * short keeps the native field at 16 bits. JNA lays it out between the int elementId and the
	 * int table, adding any alignment padding the platform requires.
	 */
	public short threshold;
	public int[] valueTable=new int[6];
	
	protected List<?> getFieldOrder() {
		return Arrays.asList(new String[] {
				"elementId", 
				"threshold", 
				"valueTable"
		});
	}
	
	/**
	 * <p>Serialize of this adapter  
	 * corresponding in {@link IRecognitionSensorCalibrationValue}</p>
	 * @return  {@link IRecognitionSensorCalibrationValue}
	 * @throws BnrApiException Serialize
	 * */
	public IRecognitionSensorCalibrationValue serialize(int moduleId) throws BnrApiException{
		IRecognitionSensorCalibrationValue calibration = null;
		// Allocated with six slots outside the try. If valueTable were longer, the copy would run
		// past the end, and the exception would be reported as code 4.
		int watermarks [] = new int[6];
		try{
			
			for (int i = 0; i < valueTable.length; i++) {
				watermarks[i] = valueTable[i];
			}
			
			calibration = new RecognitionSensorCalibrationValue(
					elementId,
					threshold,
					watermarks);
			
		}catch (NullPointerException ne) {
			log.error(Helpers.getClassData(ne) + "Invalid param. " + ne.getMessage());
			throw new BnrApiException(4);
		}catch (Throwable t) {
			log.error(Helpers.getClassData(t) + "Invalid param. " + t.getMessage());
			throw new BnrApiException(4);
		}
		
		return calibration;
	}
	
}
