package com.zenrilor.bnr.module.barcodereader;

import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.module.IModuleStatusOverview;

/**
 * Overview counterpart of IStatus. It carries the error code but no element statuses.
 */
public interface IStatusOverview extends IModuleStatusOverview
{
  /**
   * Gets the module's error code. The error code provides additional
   * information on the module's operational status.
   * 
   * @return the error code
   */
  public ModuleErrorCode getErrorCode();
}
