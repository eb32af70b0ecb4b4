/*
 * Two int arrays of set points, one for each of two spots.
 */
package com.zenrilor.bnr.module;

public interface IPulseWidthSetPoint {
   
    public int[] getSpot1();
    
    public int[] getSpot2();
}
