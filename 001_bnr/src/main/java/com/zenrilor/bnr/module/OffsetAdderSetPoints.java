/*
 * Immutable pair of integer set points, one for high gain and one for low gain, fixed at
 * construction with no range checks and read back through getters.
 */
package com.zenrilor.bnr.module;

public class OffsetAdderSetPoints implements IOffsetAdderSetPoints
{

  private int setPointForHighGain;
  private int setPointForLowGain;

  public OffsetAdderSetPoints(int setPointForHighGain, int setPointForLowGain)
  {
    this.setPointForHighGain = setPointForHighGain;
    this.setPointForLowGain = setPointForLowGain;
  }

  public int getSetPointForHighGain()
  {
    return setPointForHighGain;
  }

  public int getSetPointForLowGain()
  {
    return setPointForLowGain;
  }

}
