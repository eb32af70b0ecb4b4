/*
 * Combines the module regulation values, the per-element recognition sensor calibrations, and one
 * block of recognition calibration values into one object. The constructor fills all three fields
 * once, and each getter returns its field unchanged.
 */
package com.zenrilor.bnr.module;

import java.util.List;

public class MainModuleRegulationValues implements IMainModuleRegulationValues {

    private IModuleRegulationValues moduleRegulationValues;
    private List<IRecognitionSensorCalibrationValue> recognitionSensorCalibration;
    private IRecognitionCalibrationValues recognitionCalibrationValues;

    /**
     * The arguments are stored as given: the list is not copied, and no argument is checked for
     * null.
     */
    public MainModuleRegulationValues(IModuleRegulationValues moduleRegulationValues,
            List<IRecognitionSensorCalibrationValue> recognitionSensorCalibration,
            IRecognitionCalibrationValues recognitionCalibrationValues) {
        this.moduleRegulationValues = moduleRegulationValues;
        this.recognitionSensorCalibration = recognitionSensorCalibration;
        this.recognitionCalibrationValues = recognitionCalibrationValues;
    }

    @Override
    public IModuleRegulationValues getModuleRegulationValues() {
        return this.moduleRegulationValues;
    }

    @Override
    public List<IRecognitionSensorCalibrationValue> getRecognitionSensorCalibration() {
        // This returns the same list instance passed to the constructor, so a caller that modifies
        // it changes what later calls return.
        return this.recognitionSensorCalibration;
    }

    @Override
    public IRecognitionCalibrationValues getRecognitionCalibrationValues() {
        return this.recognitionCalibrationValues;
    }
}
