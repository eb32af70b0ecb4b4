/*
 * Barcode reader use history: cycle count, last main module id, repair count.
 */
package com.zenrilor.bnr.module.barcodereader;

import com.zenrilor.bnr.module.IModuleUseHistory;

public interface IUseHistory extends IModuleUseHistory
{
  public int getCycleCount();

  public String getLastMainModuleId();

  public short getRepairCount();
}
