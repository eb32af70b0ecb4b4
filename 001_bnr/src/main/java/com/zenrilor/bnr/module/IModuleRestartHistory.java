/*
 * A read-only view of two short counters: internal resets and power-ups.
 */
package com.zenrilor.bnr.module;

public interface IModuleRestartHistory {

    public short getInternalResetCount();

    public short getPowerUpCount();
}
