/*
 * Short barcode reader status: the base class holds the id and operational status, and this class
 * adds an already-decoded ModuleErrorCode.
 */
package com.zenrilor.bnr.module.barcodereader;

import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.ModuleOperationalStatus;
import com.zenrilor.bnr.module.ModuleStatusOverview;

public class StatusOverview extends ModuleStatusOverview implements IStatusOverview
{
  private ModuleErrorCode errorCode;

  public StatusOverview(int id, ModuleOperationalStatus operationalStatus, ModuleErrorCode errorCode)
  {
    super(id, operationalStatus);
    this.errorCode = errorCode;
  }

  public ModuleErrorCode getErrorCode()
  {
    return errorCode;
  }

  /**
   * These overrides return the same protected base fields that the inherited getters read, so the
   * results are unchanged.
   */
  public int getId()
  {
    return this.id;
  }

  public ModuleOperationalStatus getOperationalStatus()
  {
    return this.operationalStatus;
  }

}
