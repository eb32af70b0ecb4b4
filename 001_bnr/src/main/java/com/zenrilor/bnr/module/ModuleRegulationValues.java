package com.zenrilor.bnr.module;

/**
 * The container for the regulated sensor calibration of a module.
 *
 */
public class ModuleRegulationValues implements IModuleRegulationValues
{
    /**
     * Only wraps the calibration. A null passed in comes back unchanged from
     * getRegulatedSensorCalibration.
     */
    private IRegulatedSensorCalibration calibration;
    
    public ModuleRegulationValues(IRegulatedSensorCalibration calibration)
    {
        this.calibration = calibration;    
    }
    
    /* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleRegulationValues#getRegulatedSensorCalibration()
	 */
    public IRegulatedSensorCalibration getRegulatedSensorCalibration()
    {
        return calibration;
    }
}
