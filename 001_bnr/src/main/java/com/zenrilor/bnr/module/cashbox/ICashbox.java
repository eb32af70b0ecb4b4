/*
 * Marker interface that types a cashbox as a module and adds no methods.
 */
package com.zenrilor.bnr.module.cashbox;

import com.zenrilor.bnr.module.IModule;

public interface ICashbox extends IModule {

}
