/*
 * Holds a bundler's cycle count, fixed at construction, on top of the shared ModuleUseHistory
 * base.
 */
package com.zenrilor.bnr.module.bundler;

import com.zenrilor.bnr.module.ModuleUseHistory;

public class UseHistory extends ModuleUseHistory implements IUseHistory {

    private int cycleCount;

    public UseHistory(int cycleCount) {
        this.cycleCount = cycleCount;
    }

    @Override
    public int getCycleCount() {
        return this.cycleCount;
    }

}
