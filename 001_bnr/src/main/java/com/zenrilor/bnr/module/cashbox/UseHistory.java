/*
 * Cashbox use history holding a cycle count, the last main module id and a repair count, all fixed
 * at construction.
 */
package com.zenrilor.bnr.module.cashbox;

import com.zenrilor.bnr.module.ModuleUseHistory;

public class UseHistory extends ModuleUseHistory implements IUseHistory {

    private int cycleCount;
    private String lastMainModuleId;
    private short repairCount;

    /**
     * Parameters run repair count, last main module id, cycle count, the reverse of the field
     * order.
     */
    public UseHistory(short repairCount, String lastMainModuleId, int cycleCount) {
        this.repairCount = repairCount;
        this.lastMainModuleId = lastMainModuleId;
        this.cycleCount = cycleCount;
    }

    @Override
    public int getCycleCount() {
        return cycleCount;
    }

    @Override
    public String getLastMainModuleId() {
        return this.lastMainModuleId;
    }

    @Override
    public short getRepairCount() {
        return this.repairCount;
    }

}
