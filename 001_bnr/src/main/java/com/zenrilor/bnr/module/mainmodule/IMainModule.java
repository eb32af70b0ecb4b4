package com.zenrilor.bnr.module.mainmodule;

import com.zenrilor.bnr.module.IModule;

/**
 * The main module of the BNR: bill intake, recognition, positioner, stacker and bundler.
 */
public interface IMainModule extends IModule {

}
