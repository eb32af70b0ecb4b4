/*
 * Maps a native count-plus-array structure into a list of recognition sensor calibration values.
 * size says how many of the two inline items are valid. serialize converts items 0 through size-1,
 * passes moduleId through to each one and returns them in order. Any failure is logged and
 * rethrown as BnrApiException with code 4.
 */
package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IRecognitionSensorCalibrationValue;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>The adapter of a list of {@link IRecognitionSensorCalibrationValue}</p>
 * */
public class RecognitionSensorCalibrationAdapter extends Structure {
	
	private static Logger log = Logger.getLogger(RecognitionSensorCalibrationAdapter.class);
	public static class ByReference extends RecognitionSensorCalibrationAdapter implements Structure.ByReference { }
	
	/**
	 * Count of valid entries. Zero or less yields an empty list, and a value above 2 runs past
	 * items and fails with code 4.
	 */
	public int size;
	public RecognitionSensorCalibrationValueAdapter[] items = new RecognitionSensorCalibrationValueAdapter[2];

	protected List<?> getFieldOrder() {
		return Arrays.asList(new String[] {
			"size",
			"items"
			});
	}
	
	/**
	 * <p>Serialize of this adapter  
	 * corresponding in a list of {@link IRecognitionSensorCalibrationValue}</p>
	 * @return  list of {@link IRecognitionSensorCalibrationValue}
	 * @throws BnrApiException Serialize
	 * */
	public List<IRecognitionSensorCalibrationValue> serialize(int moduleId) throws BnrApiException{
		List<IRecognitionSensorCalibrationValue> list = null;
		try{
			 list = new ArrayList<IRecognitionSensorCalibrationValue>();
			
			
			for (int i = 0; i < size; i++) {
				list.add(items[i].serialize(moduleId));
			}
			
		}catch (NullPointerException ne) {
			log.error(Helpers.getClassData(ne) + "Serialize.");
			throw new BnrApiException(4);
		}catch (Throwable t) {
			log.error(Helpers.getClassData(t) + "Serialize." + " " + t.getMessage());
			throw new BnrApiException(4);
		}
		
		return list;
	}
	
	


}
