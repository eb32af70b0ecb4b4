/*
 * Loader use history holding repair, cycle and insertion counts plus the last main module id. Each
 * is set once in the constructor and returned by an overridden getter.
 */
package com.zenrilor.bnr.module.loader;

import com.zenrilor.bnr.module.ModuleUseHistory;

public class UseHistory extends ModuleUseHistory implements IUseHistory {

    private short repairCount;

    private int cycleCount;

    private String lastMainModuleId;

    private short moduleInsertionCount;

    public UseHistory(short repairCount, int cycleCount, String lastMainModuleId, short moduleInsertionCount) {
        this.repairCount = repairCount;
        // cycleCount is an int while the other counters are short, so only this count can go above
        // 32767.
        this.cycleCount = cycleCount;
        this.lastMainModuleId = lastMainModuleId;
        this.moduleInsertionCount = moduleInsertionCount;
    }

    @Override
    public int getCycleCount() {
        return cycleCount;
    }

    @Override
    public String getLastMainModuleId() {
        return lastMainModuleId;
    }

    @Override
    public short getModuleInsertionCount() {
        return moduleInsertionCount;
    }

    @Override
    public short getRepairCount() {
        return repairCount;
    }
}
