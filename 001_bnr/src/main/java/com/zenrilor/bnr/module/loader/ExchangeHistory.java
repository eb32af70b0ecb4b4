/*
 * Loader exchange counters: BillCassetteExchangeHistory holds the first three counts, and this
 * class adds the empty, wrong-bill and bill-not-valid counts, all fixed at construction.
 */
package com.zenrilor.bnr.module.loader;

import com.zenrilor.bnr.module.BillCassetteExchangeHistory;

public class ExchangeHistory extends BillCassetteExchangeHistory implements IExchangeHistory {

    private short moduleEmptyCount;

    private short wrongBillsCount;

    private short billNotValidCount;

    /**
     * All six parameters are short, so swapped arguments still compile and silently land in the
     * wrong counter. Each value must fit in -32768..32767, which means wider values need an
     * explicit cast at the call site.
     */
    public ExchangeHistory(short moduleRemovalCount, short moduleChangedCount, short levelChangeCount, short moduleEmptyCount, short wrongBillsCount, short billNotValidCount) {
        super (moduleRemovalCount, moduleChangedCount, levelChangeCount);
        this.moduleEmptyCount = moduleEmptyCount;
        this.wrongBillsCount = wrongBillsCount;
        this.billNotValidCount = billNotValidCount;
    }

    public short getBillNotValidCount() {
        return billNotValidCount;
    }

    public short getModuleEmptyCount() {
        return moduleEmptyCount;
    }

    public short getWrongBillsCount() {
        return wrongBillsCount;
    }
}
