/*
 * Bundles one element's recognition calibration data: an element id plus eight lists of set
 * points, offsets, factors, targets and measures. The constructor stores each list reference as
 * given, and each getter returns that same list. Nothing is copied, so any change made through one
 * of those lists is visible in this object too.
 */
package com.zenrilor.bnr.module;

import java.util.List;

public class RecognitionCalibrationValues implements IRecognitionCalibrationValues
{

  private int elementId;
  private List<IOffsetAdderSetPoints> offsetAdderSetPointTable;
  private List<IPulseWidthSetPoint> pulseWidthSetPointTable;
  /**
   * The only table of boxed Integer values rather than interface objects, so unboxing a null entry
   * would throw NullPointerException.
   */
  private List<Integer> currentSetPointTable;
  private List<IResidualOffset> residualOffsets;
  private List<IDsrFactor> dsrFactorTable;
  private List<IScaleFactor> scaleFactorTable;
  private List<ICalibrationTarget> calibrationTargetTable;
  private List<IDualSpotMeasure> measureTable;

  /**
   * No argument is checked, so a null list is stored as is and returned unchanged by its matching
   * getter. The getters are declared in alphabetical order, not in field order.
   */
  public RecognitionCalibrationValues(int elementId, List<IOffsetAdderSetPoints> offsetAdderSetPointTable,
      List<IPulseWidthSetPoint> pulseWidthSetPointTable, List<Integer> currentSetPointTable,
      List<IResidualOffset> residualOffsets, List<IDsrFactor> dsrFactorTable, List<IScaleFactor> scaleFactorTable,
      List<ICalibrationTarget> calibrationTargetTable, List<IDualSpotMeasure> measureTable)
  {
    this.elementId = elementId;
    this.offsetAdderSetPointTable = offsetAdderSetPointTable;
    this.pulseWidthSetPointTable = pulseWidthSetPointTable;
    this.currentSetPointTable = currentSetPointTable;
    this.residualOffsets = residualOffsets;
    this.dsrFactorTable = dsrFactorTable;
    this.scaleFactorTable = scaleFactorTable;
    this.calibrationTargetTable = calibrationTargetTable;
    this.measureTable = measureTable;
  }

  public List<ICalibrationTarget> getCalibrationTargetTable()
  {
    return calibrationTargetTable;
  }

  public List<Integer> getCurrentSetPointTable()
  {
    return currentSetPointTable;
  }

  public List<IDsrFactor> getDsrFactorTable()
  {
    return dsrFactorTable;
  }

  public int getElementId()
  {
    return elementId;
  }

  public List<IDualSpotMeasure> getMeasureTable()
  {
    return measureTable;
  }

  public List<IOffsetAdderSetPoints> getOffsetAdderSetPointTable()
  {
    return offsetAdderSetPointTable;
  }

  public List<IPulseWidthSetPoint> getPulseWidthSetPointTable()
  {
    return pulseWidthSetPointTable;
  }

  public List<IResidualOffset> getResidualOffsets()
  {
    return residualOffsets;
  }

  public List<IScaleFactor> getScaleFactorTable()
  {
    return scaleFactorTable;
  }

}
