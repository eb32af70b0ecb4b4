/*
 * Holds three int arrays and one int under the names R1, R2, Tb and Ta, and exposes them through
 * ICalibrationTarget.
 */
package com.zenrilor.bnr.module;

public class CalibrationTarget implements ICalibrationTarget {

    private int[] r1;
    private int[] r2;
    private int[] tb;
    private int ta;

    /**
     * The arrays are stored by reference, so later writes by the caller show through the getters.
     */
    public CalibrationTarget(int[] r1, int[] r2, int[] tb, int ta) {
        this.r1 = r1;
        this.r2 = r2;
        this.tb = tb;
        this.ta = ta;
    }

    @Override
    public int[] getR1() {
        return this.r1;
    }

    @Override
    public int[] getR2() {
        return this.r2;
    }

    @Override
    public int[] getTb() {
        return this.tb;
    }

    @Override
    public int getTa() {
        return this.ta;
    }

}
