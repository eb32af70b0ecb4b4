/*
 * Groups two calibration lists, one of regulated sensor values and one of BCR sensor values, each
 * kept by reference as passed.
 */
package com.zenrilor.bnr.module;

import java.util.List;

public class RegulatedSensorCalibration implements IRegulatedSensorCalibration
{
  private List<IRegulatedSensorCalibrationValue> regSensorsList;
  private List<IBcrSensorCalibrationValue> bcrSensorsList;

  public RegulatedSensorCalibration(List<IRegulatedSensorCalibrationValue> regSensorsList, List<IBcrSensorCalibrationValue> bcrSensorsList)
  {
    this.regSensorsList = regSensorsList;
    this.bcrSensorsList = bcrSensorsList;
  }

  /**
   * The getter names differ from the field names: this one returns bcrSensorsList.
   */
  public List<IBcrSensorCalibrationValue> getBcrSensorsCalibration()
  {
    return bcrSensorsList;
  }

  public List<IRegulatedSensorCalibrationValue> getRegulatedSensorsCalibration()
  {
    return regSensorsList;
  }

}
