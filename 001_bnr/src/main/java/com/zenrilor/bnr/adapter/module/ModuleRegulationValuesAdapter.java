package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleRegulationValues;
import com.zenrilor.bnr.module.ModuleRegulationValues;
import com.zenrilor.bnr.module.RegulatedSensorCalibration;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This structure is a wrapper for {@link com.zenrilor.bnr.module.IModuleRegulationValues IModuleRegulationValues}
 *
 */
public class ModuleRegulationValuesAdapter extends Structure {
	private static Logger log = Logger.getLogger(ModuleRegulationValuesAdapter.class);
	/**
	 * static structure byref
	 */
	public static class ByReference extends ModuleRegulationValuesAdapter implements Structure.ByReference {}
	/**
	 *  RegulatedSensorCalibrationAdapter 
	 */
	public RegulatedSensorCalibrationAdapter regulatedSensorCalibration;

	/**
	 * <p>The purpose of this method is to define the order in which the Java objects will be mapped to the native C-like objects.
	 */
	protected List<?> getFieldOrder() {		
		return Arrays.asList("regulatedSensorCalibration");
	}

	/**
	 * This method gets an IModuleRegulationValues object
	 * @param moduleId  the ID of the module
	 * @return IModuleRegulationValues object
	 * @see com.zenrilor.bnr.module.IModuleRegulationValues IModuleRegulationValues
	 * @throws BnrApiException
	 */
	public IModuleRegulationValues serialize(int moduleId) throws BnrApiException {
		IModuleRegulationValues calibration = null;
		try {
			// Barcode readers put their sensor values in the second slot of
			// RegulatedSensorCalibration and leave the first null; every other module is the
			// reverse. The same native structure is read either way, and only the serializer
			// chosen differs.
			if (Helpers.isBarcodeReaderModuleId(moduleId)) { 
				calibration = new ModuleRegulationValues(new RegulatedSensorCalibration(null, regulatedSensorCalibration.serializeListBcrSensorValues()));
			}
			else {
				calibration = new ModuleRegulationValues(new RegulatedSensorCalibration(regulatedSensorCalibration.serializeListRegulatedSensorValues(), null));
			}
		}
		catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);	
		}
		catch (Throwable e)	{
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);	
		}
		return calibration;
	}
}
