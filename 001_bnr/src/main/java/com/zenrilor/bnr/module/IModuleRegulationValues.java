/*
 * Declares a single accessor for the regulated sensor calibration.
 */
package com.zenrilor.bnr.module;

public interface IModuleRegulationValues {
    
    IRegulatedSensorCalibration getRegulatedSensorCalibration();
}
