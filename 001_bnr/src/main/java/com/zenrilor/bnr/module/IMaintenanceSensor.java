package com.zenrilor.bnr.module;

/**
 * A read-only pair of an element id and a one-byte signal estimate.
 */
public interface IMaintenanceSensor {
    public int getElementId();
    public byte getSensorSignalEstimation();
}
