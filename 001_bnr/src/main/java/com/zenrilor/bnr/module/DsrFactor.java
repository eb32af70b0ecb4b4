/*
 * Holds three double arrays and one double as R1, R2, Tb and Ta for IDsrFactor. The field shape
 * matches CalibrationTarget, but with double elements.
 */
package com.zenrilor.bnr.module;

public class DsrFactor implements IDsrFactor {

    private double[] r1;
    private double[] r2;
    private double[] tb;
    private double ta;

    /**
     * The arrays are kept by reference, so changes made by the caller later are visible through
     * the getters.
     */
    public DsrFactor(double[] r1, double[] r2, double[] tb, double ta) {
        this.r1 = r1;
        this.r2 = r2;
        this.tb = tb;
        this.ta = ta;
    }

    @Override
    public double[] getR1() {
        return this.r1;
    }

    @Override
    public double[] getR2() {
        return this.r2;
    }

    @Override
    public double getTa() {
        return this.ta;
    }

    @Override
    public double[] getTb() {
        return this.tb;
    }
}
