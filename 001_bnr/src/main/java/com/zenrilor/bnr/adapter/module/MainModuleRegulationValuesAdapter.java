package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IMainModuleRegulationValues;
import com.zenrilor.bnr.module.MainModuleRegulationValues;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * MainModuleRegulationValuesAdapter
 * This structure is a wrapper for {@link com.zenrilor.bnr.module.IMainModuleRegulationValues IMainModuleRegulationValues}
 */
public class MainModuleRegulationValuesAdapter extends Structure {
	private static Logger log = Logger.getLogger(MainModuleRegulationValuesAdapter.class);
	/**
	 * static structure byref
	 */
	public static class ByReference extends MainModuleRegulationValuesAdapter
			implements Structure.ByReference{}	

	/**
	 * moduleRegulationValues
	 */
	public ModuleRegulationValuesAdapter moduleRegulationValues;
	/**
	 * recognitionSensorCalibration
	 */
	public RecognitionSensorCalibrationAdapter recognitionSensorCalibration;
	/**
	 * recognitionCalibrationValues
	 */
	public RecognitionCalibrationValuesAdapter recognitionCalibrationValues;

	/**
	 * <p>The purpose of this method is to define the order in which the Java objects will be mapped to the native C-like objects.
	 */
	protected List<?> getFieldOrder() {		
		// The three nested structures are embedded by value in this order. Each member's offset
		// follows from the sizes before it, so reordering misreads all of them.
		return Arrays.asList("moduleRegulationValues", "recognitionSensorCalibration",
				"recognitionCalibrationValues");
	}


	/**
	 * This method gets an IMainModuleRegulationValues object
	 * @param moduleId the ID of the module
	 * @return IMainModuleRegulationValues object
	 * @see com.zenrilor.bnr.module.IMainModuleRegulationValues IMainModuleRegulationValues
	 * @throws BnrApiException
	 */
	public IMainModuleRegulationValues serialize(int moduleId) throws BnrApiException	{
		IMainModuleRegulationValues calibration = null;
		try	{
			// All three parts receive the same moduleId and are serialized left to right. The
			// first failure, including a null member, stops construction and is reported as code
			// 4.
			calibration = new MainModuleRegulationValues(
					moduleRegulationValues.serialize(moduleId),
					recognitionSensorCalibration.serialize(moduleId),
					recognitionCalibrationValues.serialize(moduleId));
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
