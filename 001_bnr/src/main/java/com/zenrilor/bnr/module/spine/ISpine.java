package com.zenrilor.bnr.module.spine;

import com.zenrilor.bnr.module.IModule;

/**
 * The spine module of the NV200 system. A lot of data can be received from the NV200's spine module (e.g. from the
 * cash management module, pcu module, bill transport module, notes peripheral module, etc.).
 *
 */
public interface ISpine extends IModule {

}
