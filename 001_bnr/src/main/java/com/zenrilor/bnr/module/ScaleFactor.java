/*
 * Scale factors made of three double arrays, r1, r2 and tb, plus one scalar ta; the arrays are
 * held by reference and returned as is.
 */
package com.zenrilor.bnr.module;

public class ScaleFactor implements IScaleFactor
{

  private double[] r1;
  private double[] r2;
  private double[] tb;
  private double ta;

  public ScaleFactor(double[] r1, double[] r2, double[] tb, double ta)
  {
    this.r1 = r1;
    this.r2 = r2;
    this.tb = tb;
    this.ta = ta;
  }

  public double[] getR1()
  {
    return r1;
  }

  public double[] getR2()
  {
    return r2;
  }

  public double getTa()
  {
    return ta;
  }

  public double[] getTb()
  {
    return tb;
  }

}
