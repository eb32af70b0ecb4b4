/*
 * The same R1, R2, Tb, Ta shape as ICalibrationTarget, with int values.
 */
package com.zenrilor.bnr.module;

public interface IDualSpotMeasure {

    public int[] getR1();

    public int[] getR2();

    public int[] getTb();
    
    public int getTa();
}
