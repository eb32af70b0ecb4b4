/*
 * Declares no members. IModule and IModuleHistory use it only as a return type.
 */
package com.zenrilor.bnr.module;

public interface IModuleUseHistory {
}
