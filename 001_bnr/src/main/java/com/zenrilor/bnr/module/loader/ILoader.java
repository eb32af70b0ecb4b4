/*
 * Marker type for a loader module; it adds nothing to IModule.
 */
package com.zenrilor.bnr.module.loader;

import com.zenrilor.bnr.module.IModule;

public interface ILoader extends IModule {
}
