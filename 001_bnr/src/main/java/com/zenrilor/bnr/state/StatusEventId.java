package com.zenrilor.bnr.state;

/**
 * The ID is set once in the constructor and has no setter; any int is accepted, including zero and
 * negatives.
 */
public class StatusEventId implements IStatusEventId {

    private int id;

    public StatusEventId(int id) {
        this.id = id;
    }

    /**
     * @return integer representing a status event ID.
     */
    public int getId() {
        return id;
    }
}
