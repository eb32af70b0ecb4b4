/*
 * A read-only view of one element's calibration record, with an int id and five short values.
 */
package com.zenrilor.bnr.module;

public interface IBcrSensorCalibrationValue {

    public int getElementId();

    public short getMaxValue();

    public short getMinValue();

    public short getOffset();

    public short getPwm();

    public short getValue();
}
