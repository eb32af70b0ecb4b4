/*
 * Five double arrays. Tb has separate arrays for high and low gain.
 */
package com.zenrilor.bnr.module;

public interface IResidualOffset {

    public double[] getR1();

    public double[] getR2();

    public double[] getTa();

    public double[] getTbWithHighGain();

    public double[] getTbWithLowGain();

}
