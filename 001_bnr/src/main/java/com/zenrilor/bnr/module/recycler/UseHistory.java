package com.zenrilor.bnr.module.recycler;

import com.zenrilor.bnr.module.ModuleUseHistory;

/**
 * The Class UseHistory.
 */
public class UseHistory extends ModuleUseHistory implements IUseHistory {

    private short repairCount;
    private int cycleCount;
    private String lastMainModuleId;

    /**
     * Instantiates a new UseHistory.
     *
     * @param repairCount      the repair count
     * @param cycleCount       the cycle count
     * @param lastMainModuleId the id of the last main module
     */
    public UseHistory(short repairCount, int cycleCount, String lastMainModuleId) {
        this.repairCount = repairCount;
        this.cycleCount = cycleCount;
        this.lastMainModuleId = lastMainModuleId;
    }

    @Override
    public short getRepairCount() {
        return repairCount;
    }

    @Override
    public int getCycleCount() {
        return cycleCount;
    }

    @Override
    public String getLastMainModuleId() {
        return lastMainModuleId;
    }
}
