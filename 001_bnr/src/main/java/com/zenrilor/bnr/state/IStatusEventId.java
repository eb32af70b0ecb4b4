package com.zenrilor.bnr.state;

/**
 * Carries a status event as a bare integer ID.
 */
public interface IStatusEventId {

    /**
     * @return integer representing a status event ID.
     */
    int getId();
}
