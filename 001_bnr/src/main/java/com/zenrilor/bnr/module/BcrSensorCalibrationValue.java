/*
 * Holds one calibration record for a single element: five short values plus an int element id, all
 * set in the constructor. The getters of IBcrSensorCalibrationValue return them unchanged, and the
 * class has no setters.
 */
package com.zenrilor.bnr.module;

public class BcrSensorCalibrationValue implements IBcrSensorCalibrationValue {
    
    private int elementId;
    private short value;
    private short maxValue;
    private short minValue;
    private short offset;
    private short pwm;
    
    /**
     * The arguments go value, maxValue, minValue. No range check is made, so swapped max and min
     * are stored as given.
     */
    public BcrSensorCalibrationValue(int elementId, short value, short maxValue, short minValue, short offset,
            short pwm) {
        this.elementId = elementId;
        this.value = value;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.offset = offset;
        this.pwm = pwm;
    }

    @Override
    public int getElementId() {
        return this.elementId;
    }

    @Override
    public short getMaxValue() {
        return this.maxValue;
    }

    @Override
    public short getMinValue() {
        return this.minValue;
    }

    @Override
    public short getOffset() {
        return this.offset;
    }

    @Override
    public short getPwm() {
        return this.pwm;
    }

    @Override
    public short getValue() {
        return this.value;
    }

}
