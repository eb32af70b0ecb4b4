package com.zenrilor.bnr.module.recycler;

import com.zenrilor.bnr.module.BillCassetteExchangeHistory;

/**
 * The Class ExchangeHistory.
 */
public class ExchangeHistory extends BillCassetteExchangeHistory implements IExchangeHistory {

    /**
     * Instantiates a new ExchangeHistory.
     *
     * @param moduleRemovalCount the module removal count
     * @param moduleChangedCount the module changed count
     * @param levelChangeCount   the level change count
     */
    public ExchangeHistory(short moduleRemovalCount, short moduleChangedCount, short levelChangeCount) {
        super(moduleRemovalCount, moduleChangedCount, levelChangeCount);
    }
}
