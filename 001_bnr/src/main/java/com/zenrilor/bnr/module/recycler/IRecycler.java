package com.zenrilor.bnr.module.recycler;

import com.zenrilor.bnr.module.IModule;

/**
 * A recycler module of the BNR: stores bills of one cash type and gives them back on dispense.
 */
public interface IRecycler extends IModule {

}
