/*
 * Spine use history that extends MEIDefaultUseHistory with a vector of per-diverter histories.
 * That vector takes part in equals, hashCode and toString.
 */
package com.zenrilor.bnr.jxfs.service.data.history.use;

import java.util.Vector;

/**
 * This class defines the use history for a spine.
 *
 */
public class MEISpineUseHistory extends MEIDefaultUseHistory {

  private static final long serialVersionUID = 5332001261194721931L;

  /**
   * Held by reference; the getter returns this same vector.
   */
  private Vector<MEIDiverterUseHistory> diverterCounts;

  public MEISpineUseHistory(int repairCount, long cycleCount, String unitId, Vector<MEIDiverterUseHistory> diverterCounts) {
    super(repairCount, cycleCount, unitId);
    this.diverterCounts = diverterCounts;
  }

  /**
   * The vectors are compared with Vector.equals, which matches element by element in order. Each
   * element's equality in turn uses moduleId and the diverter id.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!super.equals(obj)) {
      return false;
    }
    if (!(obj instanceof MEISpineUseHistory)) {
      return false;
    }
    MEISpineUseHistory other = (MEISpineUseHistory) obj;
    if (diverterCounts == null) {
      if (other.diverterCounts != null) {
        return false;
      }
    } else {
      if (!diverterCounts.equals(other.diverterCounts)) {
        return false;
      }
    }
    return true;
  }

  public Vector<MEIDiverterUseHistory> getDiverterCounts() {
    return diverterCounts;
  }

  /**
   * A null vector contributes 0, so hashCode stays consistent with the null-tolerant equals.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + ((diverterCounts == null) ? 0 : diverterCounts.hashCode());
    return result;
  }

  /**
   * Expects a non-null diverterCounts, since the loop iterates it directly.
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("\nMEISpineUseHistory: \n");
    sb.append(" - repairCount: " + getRepairCount() + "\n");
    sb.append(" - cycleCount: " + getCycleCount() + "\n");
    sb.append(" - unitId: " + getUnitId() + "\n");
    for (MEIDiverterUseHistory diverterUseHistory : diverterCounts) {
      sb.append(diverterUseHistory.toString());
    }
    return sb.toString();
  }
}
