package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IBcrSensorCalibrationValue;
import com.zenrilor.bnr.module.IRegulatedSensorCalibrationValue;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>The adapter of a list of {@link IRegulatedSensorCalibrationValue} or {@link IBcrSensorCalibrationValue}</p>
 * */
public class RegulatedSensorCalibrationAdapter extends Structure {
	
	private static Logger log = Logger.getLogger(RegulatedSensorCalibrationAdapter.class);
	public static class ByReference extends RegulatedSensorCalibrationAdapter implements Structure.ByReference { }
	
	public int size;
	/**
	 * Embedded by value, not as a pointer. The union takes the size of its larger member, and its
	 * contents only mean something once a member type is chosen.
	 */
	public SensorCalibrationValuesAdapter items;

	protected List<?> getFieldOrder() {
		return Arrays.asList(new String[] {
			"size",
			"items"
			});
	}
	
	
	/**
	 * <p>Serialize of this adapter  
	 * corresponding in a list of {@link IRegulatedSensorCalibrationValue}</p>
	 * @return  list of {@link IRegulatedSensorCalibrationValue}
	 * @throws BnrApiException SerializeListRegulatedSensorValues
	 * */
	public List<IRegulatedSensorCalibrationValue> serializeListRegulatedSensorValues() throws BnrApiException{
		List<IRegulatedSensorCalibrationValue> list = null;
		
		try{
			 list = new ArrayList<IRegulatedSensorCalibrationValue>();
			 
			// A zero or negative size skips the union read entirely and returns an empty list.
			if (size > 0) {
				// select the active union member before reading native memory
				items.setType(RegulatedSensorCalibrationValueAdapter[].class);
				items.read();
				
				// size is used directly as the count. Above the 13 regulated slots it indexes past
				// the end and ends as BnrApiException(4).
				for (int i = 0; i < size; i++) {
						list.add(items.regulatedSensorCalibrationValue[i].serialize());
				}
			}
		}catch (NullPointerException ne) {
			log.error(Helpers.getClassData(ne) + "Invalid param. " + "SerializeListRegulatedSensorValues. " + ne.getMessage());
			throw new BnrApiException(4);
		}catch (Throwable t) {
			log.error(Helpers.getClassData(t) + "Invalid param. " + t.getMessage());
			throw new BnrApiException(4);
		}
		return list;
	}
	
	
	/**
	 * <p>Serialize of this adapter  
	 * corresponding in a list of {@link IBcrSensorCalibrationValue}</p>
	 * @return  list of {@link IBcrSensorCalibrationValue}
	 * @throws BnrApiException SerializeListBcrSensorValues
	 * */
	public List<IBcrSensorCalibrationValue> serializeListBcrSensorValues() throws BnrApiException{
		List<IBcrSensorCalibrationValue> list = null;
		
		try{
		 list = new ArrayList<IBcrSensorCalibrationValue>();
			
			if (size > 0) {
				// select the active union member before reading native memory
				items.setType(BcrSensorCalibrationValueAdapter[].class);
				items.read();
				// Only two bcrSensorCalibrationValue slots exist, so any size above 2 ends here as
				// BnrApiException(4).
				for (int i = 0; i < size; i++) {
					list.add(items.bcrSensorCalibrationValue[i].serialize());
				}
			}
			
		}catch (NullPointerException ne) {
			log.error(Helpers.getClassData(ne) + "Invalid param. " + "SerializeListRegulatedSensorValues. " + ne.getMessage());
			throw new BnrApiException(4);
		}catch (Throwable t) {
			log.error(Helpers.getClassData(t) + "Invalid param. " + t.getMessage());
			throw new BnrApiException(4);
		}
		
		return list;
	}
	
}
