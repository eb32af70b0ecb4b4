/*
 * Calibration record for one regulated sensor element: an int id and four short values (threshold,
 * value, offset, gain), each fixed at construction.
 */
package com.zenrilor.bnr.module;

public class RegulatedSensorCalibrationValue implements IRegulatedSensorCalibrationValue
{

  private int elementId;
  private short threshold;
  private short value;
  private short offset;
  private short gain;

  /**
   * Every short is stored unchecked, so a caller narrowing from int must keep each value within
   * -32768 to 32767.
   */
  public RegulatedSensorCalibrationValue(int elementId, short threshold, short value, short offset, short gain)
  {
    this.elementId = elementId;
    this.threshold = threshold;
    this.value = value;
    this.offset = offset;
    this.gain = gain;
  }

  public int getElementId()
  {
    return elementId;
  }

  public short getGain()
  {
    return gain;
  }

  public short getOffset()
  {
    return offset;
  }

  public short getThreshold()
  {
    return threshold;
  }

  public short getValue()
  {
    return value;
  }

}
