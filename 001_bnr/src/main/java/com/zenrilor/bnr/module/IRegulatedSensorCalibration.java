/*
 * Two calibration lists: one of IBcrSensorCalibrationValue, one of regulated sensor values.
 */
package com.zenrilor.bnr.module;

import java.util.List;

public interface IRegulatedSensorCalibration {

    public List<IBcrSensorCalibrationValue> getBcrSensorsCalibration();

    public List<IRegulatedSensorCalibrationValue> getRegulatedSensorsCalibration();
}
