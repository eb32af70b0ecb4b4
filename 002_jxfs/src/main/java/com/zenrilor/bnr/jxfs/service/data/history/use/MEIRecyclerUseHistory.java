/*
 * Recycler use history that adds no fields to MEIDefaultUseHistory and differs only in its
 * toString header.
 */
package com.zenrilor.bnr.jxfs.service.data.history.use;

/**
 * This class defines the use history for a recycler.
 *
 *
 */
public class MEIRecyclerUseHistory extends MEIDefaultUseHistory {

  private static final long serialVersionUID = -3658833412771025383L;

  public MEIRecyclerUseHistory(int repairCount, long cycleCount, String unitId) {
    super(repairCount, cycleCount, unitId);
  }

  /**
   * Delegates entirely to the parent, and hashCode is inherited, so the two stay consistent.
   */
  @Override
  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("\nMEIRecyclerUseHistory: \n");
    sb.append(" - repairCount: " + getRepairCount() + "\n");
    sb.append(" - cycleCount: " + getCycleCount() + "\n");
    sb.append(" - unitId: " + getUnitId() + "\n");
    return sb.toString();
  }
}
