package com.zenrilor.bnr.module.recycler;

import com.zenrilor.bnr.module.IModuleUseHistory;

/**
 * The use history of a recycler module.
 */
public interface IUseHistory extends IModuleUseHistory {
    /** @return the number of repairs */
    short getRepairCount();

    /** @return the cycle count */
    int getCycleCount();

    /** @return the id of the last main module the recycler was used with */
    String getLastMainModuleId();
}
