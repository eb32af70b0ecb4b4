/*
 * Bundler use history, adding a cycle count to the common module use history.
 */
package com.zenrilor.bnr.module.bundler;

import com.zenrilor.bnr.module.IModuleUseHistory;

public interface IUseHistory extends IModuleUseHistory {

    int getCycleCount();

}
