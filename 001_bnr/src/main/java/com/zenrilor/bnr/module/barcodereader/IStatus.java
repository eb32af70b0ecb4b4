package com.zenrilor.bnr.module.barcodereader;

import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.module.IModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

import java.util.List;

/**
 * Detailed barcode reader status. It adds an error code and the statuses of individual elements to
 * the common module status.
 */
public interface IStatus extends IModuleStatus
{
  /**
   * Gets the module's error code. The error code provides additional
   * information on the module's operational status.
   * 
   * @return the error code
   */
  public ModuleErrorCode getErrorCode();

  /**
   * Gets the status of the module's submodules
   * 
   * @return the submodule statuses
   */
  public List<IElementStatus> getElementStatuses();
}
