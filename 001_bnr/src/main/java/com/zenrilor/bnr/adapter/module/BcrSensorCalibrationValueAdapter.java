package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.BcrSensorCalibrationValue;
import com.zenrilor.bnr.module.IBcrSensorCalibrationValue;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This structure is a wrapper for {@link com.zenrilor.bnr.module.IBcrSensorCalibrationValue IBcrSensorCalibrationValue}
 *
 */
public class BcrSensorCalibrationValueAdapter extends Structure {
	private static Logger log = Logger.getLogger(BcrSensorCalibrationValueAdapter.class);
	/**
	 * static structure byref
	 */
	public static class ByReference extends BcrSensorCalibrationValueAdapter implements Structure.ByReference {}
	/**
	 * unsigned short elementId;
	 */
	public short elementId = 0;
	/**
	 * short value
	 */
	public short value = 0;
	/**
	 * short maxValue
	 */
	public short maxValue = 0;
	/**
	 * short minValue
	 */
	public short minValue = 0;
	/**
	 * unsigned short offset
	 */
	public short offset = 0;
	/**
	 * unsigned short pwm
	 */
	public short pwm = 0;

	/**
	 * <p>The purpose of this method is to define the order in which the Java objects will be mapped to the native C-like objects.
	 */
	protected List<?> getFieldOrder() {		
		// Six shorts in C member order, 12 bytes in all. Reordering these names swaps values
		// between fields without any error.
		return Arrays.asList("elementId", "value", "maxValue", "minValue", "offset", "pwm");
	}	

	/**
	 * Serializes this object to IBcrSensorCalibrationValue type
	 * @return IBcrSensorCalibrationValue
	 * @see com.zenrilor.bnr.module.IBcrSensorCalibrationValue IBcrSensorCalibrationValue
	 * @throws BnrApiException
	 */
	public IBcrSensorCalibrationValue serialize() throws BnrApiException {
		IBcrSensorCalibrationValue item = null; 	
		try {
			// elementId is unsigned in C, so the mask widens it without sign. A stored 0xFFFF
			// becomes 65535 rather than -1. The other five shorts are passed exactly as read.
			item = new BcrSensorCalibrationValue(elementId & 0xFFFF, value, maxValue, minValue, offset, pwm);
		}
		catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);	
		}
		catch (Throwable e)	{
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);	
		}
		return item;		
	}
}
