/*
 * Abstract base that holds a module id and its operational status, both set once by the
 * constructor, kept in protected fields that subclasses can read directly, and returned by
 * read-only getters.
 */
package com.zenrilor.bnr.module;

import com.zenrilor.bnr.enums.ModuleOperationalStatus;

public abstract class ModuleStatusOverview implements IModuleStatusOverview
{
  protected int id;
  protected ModuleOperationalStatus operationalStatus;

  public ModuleStatusOverview(int id, ModuleOperationalStatus operationalStatus)
  {
    this.id = id;
    this.operationalStatus = operationalStatus;
  }
  
  public int getId()
  {
    return this.id;
  }

  public ModuleOperationalStatus getOperationalStatus()
  {
    return this.operationalStatus;
  }
}
