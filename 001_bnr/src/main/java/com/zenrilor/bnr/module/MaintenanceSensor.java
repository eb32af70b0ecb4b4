/*
 * Pairs an element id with a one-byte signal estimate, both set in the constructor and returned
 * unchanged.
 */
package com.zenrilor.bnr.module;

public class MaintenanceSensor implements IMaintenanceSensor {

    private int elementId;
    /**
     * A Java byte is signed, so this holds -128 to 127. A raw value such as 200 reads back as -56
     * unless callers mask it with 0xFF.
     */
    private byte sensorSignalEstimation;
    
    public MaintenanceSensor(int elementId, byte sensorSignalEstimation) {
        this.elementId = elementId;
        this.sensorSignalEstimation = sensorSignalEstimation;
    }
    
    @Override
    public int getElementId() {
        return this.elementId;
    }

    @Override
    public byte getSensorSignalEstimation() {
        return this.sensorSignalEstimation;
    }
}
