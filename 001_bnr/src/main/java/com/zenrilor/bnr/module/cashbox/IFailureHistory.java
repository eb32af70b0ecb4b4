/*
 * Cashbox failure history contract, adding a not-armed count to the module failure counts.
 */
package com.zenrilor.bnr.module.cashbox;

import com.zenrilor.bnr.module.IModuleFailureHistory;

public interface IFailureHistory extends IModuleFailureHistory {

    short getNotArmedCount();

}
