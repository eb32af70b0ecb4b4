package com.zenrilor.bnr.module;

/**
 * A required version, tied to a component type and a module type.
 */
public interface IVersionRequirement {

    public int getComponentType();

    public int getModuleType();

    public IVersion getVersion();
}
