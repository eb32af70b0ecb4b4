/*
 * Bundler module type, identified by an id passed to the shared Module base.
 */
package com.zenrilor.bnr.module.bundler;

import com.zenrilor.bnr.module.Module;

public class Bundler extends Module implements IBundler {

    public Bundler(int moduleId) {
        super(moduleId);
    }

}
