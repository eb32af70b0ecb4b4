/*
 * An element id with four shorts: threshold, value, offset and gain.
 */
package com.zenrilor.bnr.module;

public interface IRegulatedSensorCalibrationValue {

    public int getElementId();

    public short getThreshold();

    public short getValue();

    public short getOffset();

    public short getGain();
}
