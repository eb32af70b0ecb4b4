/*
 * Holds two integer arrays by reference, and the getters return those same arrays, so any change a
 * caller makes shows through here.
 */
package com.zenrilor.bnr.module;

public class PulseWidthSetPoint implements IPulseWidthSetPoint
{

  private int[] spot1;
  private int[] spot2;

  public PulseWidthSetPoint(int[] spot1, int[] spot2)
  {
    this.spot1 = spot1;
    this.spot2 = spot2;
  }

  public int[] getSpot1()
  {
    return spot1;
  }

  public int[] getSpot2()
  {
    return spot2;
  }

}
