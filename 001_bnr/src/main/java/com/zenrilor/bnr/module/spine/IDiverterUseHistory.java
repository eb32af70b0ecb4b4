package com.zenrilor.bnr.module.spine;

/**
 * Diverter history item. Used for keeping track of the number of use of the diverters inside the spine.
 *
 */
public interface IDiverterUseHistory {
    /**
     * Returns the amount of errors of the diverter.
     *
     * @return - Number of cycles
     */
    int getCycleCount();

    /**
     * Returns the Diverter ID.
     *
     * @return - Diverter ID
     */
    int getId();

}
