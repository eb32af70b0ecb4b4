/*
 * Loader usage counters and the id of the last main module.
 */
package com.zenrilor.bnr.module.loader;

public interface IUseHistory {

    short getRepairCount();

    int getCycleCount();

    String getLastMainModuleId();

    short getModuleInsertionCount();

}
