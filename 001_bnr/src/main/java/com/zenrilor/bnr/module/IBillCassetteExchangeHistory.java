package com.zenrilor.bnr.module;

/**
 * Exposes counts only. No method here resets or changes them.
 */
public interface IBillCassetteExchangeHistory {

    /**
     * Returns the number of cassette level exchanges.
     * 
     * @return the number of cassette level exchanges
     */
    public short getLevelChangeCount();

    public short getModuleChangedCount();

    public short getModuleRemovalCount();
}
