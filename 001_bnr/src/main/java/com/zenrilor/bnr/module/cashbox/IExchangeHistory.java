/*
 * Cashbox exchange history contract, adding a module-full count to the cassette exchange counts.
 */
package com.zenrilor.bnr.module.cashbox;

import com.zenrilor.bnr.module.IBillCassetteExchangeHistory;

public interface IExchangeHistory extends IBillCassetteExchangeHistory {

    short getModuleFullCount();

}
