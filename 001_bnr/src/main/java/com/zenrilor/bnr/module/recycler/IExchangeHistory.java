package com.zenrilor.bnr.module.recycler;

import com.zenrilor.bnr.module.IBillCassetteExchangeHistory;

/**
 * The exchange history of a recycler module.
 */
public interface IExchangeHistory extends IBillCassetteExchangeHistory {

}
