/*
 * Exchange history contract for a loader, adding three short counters to the bill cassette
 * exchange history.
 */
package com.zenrilor.bnr.module.loader;

import com.zenrilor.bnr.module.IBillCassetteExchangeHistory;

public interface IExchangeHistory extends IBillCassetteExchangeHistory {

    short getModuleEmptyCount();

    short getWrongBillsCount();

    short getBillNotValidCount();
}
