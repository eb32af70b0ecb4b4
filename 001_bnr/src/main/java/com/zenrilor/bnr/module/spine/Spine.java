package com.zenrilor.bnr.module.spine;

import com.zenrilor.bnr.module.Module;

/**
 * The Class Spine.
 */
public class Spine extends Module implements ISpine {

    /**
     * Instantiates a new Spine.
     *
     * @param moduleId the module id
     */
    public Spine(int moduleId) {
        // Spine adds no state of its own; the module id is all the superclass receives.
        super(moduleId);
    }
}
