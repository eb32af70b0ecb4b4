/*
 * One stored error: its cycle count, element id and error code.
 */
package com.zenrilor.bnr.module;

public interface IStoredErrorItem {

    public int getCycleCount();

    public int getElementId();

    public int getErrorCode();
}
