/*
 * An element id, a short threshold and an int value table.
 */
package com.zenrilor.bnr.module;

public interface IRecognitionSensorCalibrationValue {

    public int getElementId();

    public short getThreshold();

    public int[] getValueTable();
}
