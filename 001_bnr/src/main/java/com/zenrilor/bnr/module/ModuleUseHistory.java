/*
 * Empty abstract base that concrete use histories extend to take the IModuleUseHistory type.
 */
package com.zenrilor.bnr.module;

public abstract class ModuleUseHistory implements IModuleUseHistory
{

}
