package com.zenrilor.bnr.module;

/**
 * Residual offsets per denomination code for the TB1 and TB2 channels, plus the third-spot TA
 * values.
 */
public class ResidualOffset implements IResidualOffset
{

    /**
     * TB1 residual offset R1 for all denomination codes
     */
    private double[] r1 = new double[7];
    /**
     * TB1 residual offset R2 for all denomination codes
     */
    private double[] r2 = new double[7];

    /**
     * TB2 residual offset with high gain for all denomination codes
     */
    private double[] tbWithHighGain = new double[7];
    /**
     * TB2 residual offset with low gain for all denomination codes
     */
    private double[] tbWithLowGain = new double[7];

    /**
     * TA1 and TA2 residual offset for third spot channel
     */
    private double[] ta = new double[2];

    /**
     * Each argument replaces its sized default array. The length of seven per denomination code,
     * and of two for ta, is therefore not checked here.
     */
    public ResidualOffset(double[] r1, double[] r2, double[] tbWithHighGain, double[] tbWithLowGain, double[] ta)
    {
      this.r1 = r1;
      this.r2 = r2;
      this.tbWithHighGain = tbWithHighGain;
      this.tbWithLowGain = tbWithLowGain;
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

    public double[] getTbWithHighGain()
    {
      return tbWithHighGain;
    }

    public double[] getTbWithLowGain()
    {
      return tbWithLowGain;
    }

    public double[] getTa()
    {
      return ta;
    }
}
