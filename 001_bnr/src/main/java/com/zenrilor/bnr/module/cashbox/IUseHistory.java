/*
 * Cashbox use history contract: cycle count, last main module id and repair count.
 */
package com.zenrilor.bnr.module.cashbox;

import com.zenrilor.bnr.module.IModuleUseHistory;

public interface IUseHistory extends IModuleUseHistory {

    int getCycleCount();

    String getLastMainModuleId();

    short getRepairCount();

}
