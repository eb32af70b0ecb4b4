/*
 * Cashbox exchange history. The removal, changed and level-change counts go to
 * BillCassetteExchangeHistory, and this class adds a module-full count; all four are shorts fixed
 * at construction.
 */
package com.zenrilor.bnr.module.cashbox;

import com.zenrilor.bnr.module.BillCassetteExchangeHistory;

public class ExchangeHistory extends BillCassetteExchangeHistory implements IExchangeHistory {

    private short moduleFullCount;

    public ExchangeHistory(
        short moduleRemovalCount,
        short moduleChangedCount,
        short levelChangeCount,
        short moduleFullCount
    ) {
        super(moduleRemovalCount, moduleChangedCount, levelChangeCount);
        this.moduleFullCount = moduleFullCount;
    }

    @Override
    public short getModuleFullCount() {
        return this.moduleFullCount;
    }

}
