/*
 * The same R1, R2, Tb, Ta shape as ICalibrationTarget, with double values.
 */
package com.zenrilor.bnr.module;

public interface IDsrFactor {
   
    public double[] getR1();
    
    public double[] getR2();
    
    public double getTa();
    
    public double[] getTb();
}
