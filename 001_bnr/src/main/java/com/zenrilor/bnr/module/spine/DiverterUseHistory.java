package com.zenrilor.bnr.module.spine;

/**
 * The Class DiverterUseHistory.
 */
public class DiverterUseHistory implements IDiverterUseHistory {

    /**
     * The Cycle count.
     */
    public int cycleCount;
    /**
     * The Id.
     */
    public int id;

    /**
     * Instantiates a new Diverter use history.
     *
     * @param id         the id
     * @param cycleCount the cycle count
     */
    public DiverterUseHistory(int id, int cycleCount) {
        // Both fields are public and non-final, so any holder can overwrite them after
        // construction; the getters return whatever was last written.
        this.id = id;
        this.cycleCount = cycleCount;
    }

    /**
     * Returns the amount of errors of the diverter.
     *
     * @return - Number of cycles
     */
    @Override
    public int getCycleCount() {
        // Per the interface, this counts cycles of the diverter named by getId.
        return cycleCount;
    }

    /**
     * Returns the Diverter ID.
     *
     * @return - Diverter ID
     */
    @Override
    public int getId() {
        return id;
    }
}
