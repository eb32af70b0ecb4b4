/*
 * Cashbox failure history. The hardware failure, bill jam, bill error and transport error counts
 * go to ModuleFailureHistory, and this class adds a not-armed count; all are shorts fixed at
 * construction.
 */
package com.zenrilor.bnr.module.cashbox;

import com.zenrilor.bnr.module.ModuleFailureHistory;

public class FailureHistory extends ModuleFailureHistory implements IFailureHistory {

    private short notArmedCount;

    public FailureHistory(
        short hardwareFailureCount,
        short billJamCount,
        short billErrorCount,
        short transportErrorCount,
        short notArmedCount
    ) {
        super(hardwareFailureCount, billJamCount, billErrorCount, transportErrorCount);
        this.notArmedCount = notArmedCount;
    }

    @Override
    public short getNotArmedCount() {
        return this.notArmedCount;
    }

}
