/*
 * Use history for one diverter, identified by id and carrying a cycle count, layered on the
 * moduleId identity of MEIModuleUseHistory.
 */
package com.zenrilor.bnr.jxfs.service.data.history.use;

/**
 * This class defines the use history for a diverter.
 */
public class MEIDiverterUseHistory extends MEIModuleUseHistory {

  private static final long serialVersionUID = -6056999683367964768L;

  private int id;

  private long cycleCount;

  public MEIDiverterUseHistory(int id, long cycleCount) {
    super();
    this.id = id;
    this.cycleCount = cycleCount;
  }

  /**
   * Equal only when the parent's moduleId matches and id matches; cycleCount plays no part.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!super.equals(obj)) {
      return false;
    }
    if (!(obj instanceof MEIDiverterUseHistory)) {
      return false;
    }
    MEIDiverterUseHistory other = (MEIDiverterUseHistory) obj;
    if (id != other.id) {
      return false;
    }
    return true;
  }

  public long getCycleCount() {
    return cycleCount;
  }

  public int getId() {
    return id;
  }

  /**
   * Starts from the parent hash and folds in id, the same fields equals uses.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + id;
    return result;
  }

  /**
   * moduleId is not included in this text.
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("\nMEIDiverterUseHistory: \n");
    sb.append(" - id: " + id + "\n");
    sb.append(" - cycleCount: " + getCycleCount() + "\n");
    return sb.toString();
  }
}
