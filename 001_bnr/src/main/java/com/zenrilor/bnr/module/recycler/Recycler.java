package com.zenrilor.bnr.module.recycler;

import com.zenrilor.bnr.module.Module;

/**
 * The Class Recycler.
 */
public class Recycler extends Module implements IRecycler {

    /**
     * Instantiates a new Recycler.
     *
     * @param moduleId the module id
     */
    public Recycler(int moduleId) {
        super(moduleId);
    }
}
