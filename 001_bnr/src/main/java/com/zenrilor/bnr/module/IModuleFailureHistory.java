/*
 * A read-only view of four short failure counters.
 */
package com.zenrilor.bnr.module;

public interface IModuleFailureHistory {

    public short getBillErrorCount();

    public short getBillJamCount();

    public short getHardwareFailureCount();

    public short getTransportErrorCount();
}
