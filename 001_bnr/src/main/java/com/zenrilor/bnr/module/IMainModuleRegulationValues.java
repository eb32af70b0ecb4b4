/*
 * Groups the regulation values, a list of recognition sensor calibrations, and one set of
 * recognition calibration values.
 */
package com.zenrilor.bnr.module;

import java.util.List;

public interface IMainModuleRegulationValues {
    
    public IModuleRegulationValues getModuleRegulationValues();
    
    public List<IRecognitionSensorCalibrationValue> getRecognitionSensorCalibration();
    
    public IRecognitionCalibrationValues getRecognitionCalibrationValues();
}
