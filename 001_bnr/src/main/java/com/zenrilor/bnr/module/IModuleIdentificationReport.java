/*
 * Pairs an int id with one module identification.
 */
package com.zenrilor.bnr.module;

public interface IModuleIdentificationReport {

    public int getId();

    public IModuleIdentification getModuleIdentification();
}
