/*
 * The same R1, R2, Tb, Ta shape as IDsrFactor, with double values.
 */
package com.zenrilor.bnr.module;

public interface IScaleFactor {
   
    public double[] getR1();
    
    public double[] getR2();
    
    public double getTa();
    
    public double[] getTb();
}
