/*
 * Loader module identified only by the module id passed to Module.
 */
package com.zenrilor.bnr.module.loader;

import com.zenrilor.bnr.module.Module;

public class Loader extends Module implements ILoader {

    public Loader(int moduleId) {
        super (moduleId);
    }
}
