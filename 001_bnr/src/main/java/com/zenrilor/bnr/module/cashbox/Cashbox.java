/*
 * Cashbox module type, identified by an id passed to the shared Module base.
 */
package com.zenrilor.bnr.module.cashbox;

import com.zenrilor.bnr.module.Module;

public class Cashbox extends Module implements ICashbox {

    public Cashbox(int moduleId) {
        super(moduleId);
    }
}
