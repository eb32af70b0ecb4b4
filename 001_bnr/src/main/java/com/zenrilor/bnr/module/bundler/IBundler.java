/*
 * Marker interface that types a bundler as a module and adds no methods.
 */
package com.zenrilor.bnr.module.bundler;

import com.zenrilor.bnr.module.IModule;

public interface IBundler extends IModule {

}
