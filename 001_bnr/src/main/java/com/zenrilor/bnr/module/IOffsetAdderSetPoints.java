/*
 * Two int set points, one for high gain and one for low gain.
 */
package com.zenrilor.bnr.module;

public interface IOffsetAdderSetPoints {

    public int getSetPointForHighGain();

    public int getSetPointForLowGain();
}
