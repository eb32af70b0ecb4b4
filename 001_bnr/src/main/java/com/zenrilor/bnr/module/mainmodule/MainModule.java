package com.zenrilor.bnr.module.mainmodule;

import com.zenrilor.bnr.module.Module;

/**
 * The Class MainModule.
 */
public class MainModule extends Module implements IMainModule {

    /**
     * Instantiates a new MainModule.
     *
     * @param moduleId the module id
     */
    public MainModule(int moduleId) {
        super(moduleId);
    }
}
