/*
 * Stores three short counters taken in the constructor and returns them through the
 * IBillCassetteExchangeHistory getters.
 */
package com.zenrilor.bnr.module;

public class BillCassetteExchangeHistory implements IBillCassetteExchangeHistory {

    /**
     * These fields are protected rather than private, so subclasses can read or reassign the
     * counts directly.
     */
    protected short moduleRemovalCount;
    protected short moduleChangedCount;
    protected short levelChangeCount;

    /**
     * The parameter order here is removal, changed, level, which is not the order of the interface
     * getters, so call sites must match them by name.
     */
    public BillCassetteExchangeHistory(short moduleRemovalCount, short moduleChangedCount, short levelChangeCount) {
        this.moduleRemovalCount = moduleRemovalCount;
        this.moduleChangedCount = moduleChangedCount;
        this.levelChangeCount = levelChangeCount;
    }

    /**
     * Returns the number of cassette level exchanges.
     * 
     * @return the number of cassette level exchanges
     */
    @Override
    public short getLevelChangeCount() {
        return this.levelChangeCount;
    }

    @Override
    public short getModuleChangedCount() {
        return this.moduleChangedCount;
    }

    @Override
    public short getModuleRemovalCount() {
        return this.moduleRemovalCount;
    }
}
