/*
 * Barcode reader use history, fixed at construction.
 */
package com.zenrilor.bnr.module.barcodereader;

import com.zenrilor.bnr.module.ModuleUseHistory;

public class UseHistory extends ModuleUseHistory implements IUseHistory
{
  private short repairCount;
  private String lastMainModuleId;
  private int cycleCount;

  /**
   * The arguments come in the reverse of the interface's getter order, so positional callers must
   * follow this signature. The id string is stored without checks.
   */
  public UseHistory(short repairCount, String lastMainModuleId, int cycleCount)
  {
    this.repairCount = repairCount;
    this.lastMainModuleId = lastMainModuleId;
    this.cycleCount = cycleCount;
  }

  public int getCycleCount()
  {
    return cycleCount;
  }

  public String getLastMainModuleId()
  {
    return lastMainModuleId;
  }

  public short getRepairCount()
  {
    return repairCount;
  }
}
