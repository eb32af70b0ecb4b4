/*
 * Calibration record for one sensor element: an id, a short threshold and an int value table.
 */
package com.zenrilor.bnr.module;

public class RecognitionSensorCalibrationValue implements IRecognitionSensorCalibrationValue
{

  private int elementId;
  private short threshold;
  /**
   * The constructor always replaces this six-slot array with its argument, so the table's length
   * is whatever the caller passed.
   */
  private int[] valueTable = new int[6];

  public RecognitionSensorCalibrationValue(int elementId, short threshold, int[] valueTable)
  {
    this.elementId = elementId;
    this.threshold = threshold;
    this.valueTable = valueTable;
  }

  public int getElementId()
  {
    return elementId;
  }

  public short getThreshold()
  {
    return threshold;
  }

  public int[] getValueTable()
  {
    return valueTable;
  }
}
