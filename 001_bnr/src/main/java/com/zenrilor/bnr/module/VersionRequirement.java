/*
 * Pairs an int module type and an int component type with an IVersion to form one version
 * requirement; the version object is kept by reference, and no value is validated.
 */
package com.zenrilor.bnr.module;

public class VersionRequirement implements IVersionRequirement
{

  private int moduleType;
  private int componentType;
  private IVersion version;

  public VersionRequirement(int moduleType, int componentType, IVersion version)
  {
    this.moduleType = moduleType;
    this.componentType = componentType;
    this.version = version;
  }

  public int getComponentType()
  {
    return componentType;
  }

  public int getModuleType()
  {
    return moduleType;
  }

  public IVersion getVersion()
  {
    return version;
  }

}
