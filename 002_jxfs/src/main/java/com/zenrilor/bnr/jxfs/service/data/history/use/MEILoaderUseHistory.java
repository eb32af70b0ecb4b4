/*
 * Loader use history, which adds a module insertion count to the repair count, cycle count and
 * unit id kept by MEIDefaultUseHistory.
 */
package com.zenrilor.bnr.jxfs.service.data.history.use;

/**
 * This class defines the use history for a loader.
 *
 *
 */
public class MEILoaderUseHistory extends MEIDefaultUseHistory {

  private static final long serialVersionUID = 4568097251213837973L;

  private int moduleInsertionCount;

  public MEILoaderUseHistory(int repairCount,
      long cycleCount,
      String unitId,
      int moduleInsertionCount) {
    // The parent stores repairCount, cycleCount and unitId; this class adds only
    // moduleInsertionCount.
    super(repairCount, cycleCount, unitId);
    this.moduleInsertionCount = moduleInsertionCount;

  }

  /**
   * Requires the parent's equality first, then the same moduleInsertionCount.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!super.equals(obj)) {
      return false;
    }
    if (!(obj instanceof MEILoaderUseHistory)) {
      return false;
    }
    MEILoaderUseHistory other = (MEILoaderUseHistory) obj;
    if (moduleInsertionCount != other.moduleInsertionCount) {
      return false;
    }
    return true;
  }

  public int getModuleInsertionCount() {
    return moduleInsertionCount;
  }

  /**
   * Mixes moduleInsertionCount into the parent hash, in step with equals.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + moduleInsertionCount;
    return result;
  }

  /**
   * Prints the three inherited values; moduleInsertionCount is not part of this text.
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("\nMEILoaderUseHistory: \n");
    sb.append(" - repairCount: " + getRepairCount() + "\n");
    sb.append(" - cycleCount: " + getCycleCount() + "\n");
    sb.append(" - unitId: " + getUnitId() + "\n");
    return sb.toString();
  }
}
