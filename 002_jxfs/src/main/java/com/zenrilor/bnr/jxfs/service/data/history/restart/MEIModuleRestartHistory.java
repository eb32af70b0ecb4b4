/*
 * Records power-up and internal-reset counts for one module; identity rests on moduleId alone.
 */
package com.zenrilor.bnr.jxfs.service.data.history.restart;

import java.io.Serializable;

/**
 * This class defines the restart-related history for any defined module.
 *
 *
 */
public class MEIModuleRestartHistory implements Serializable {

  private static final long serialVersionUID = -8434145414826785933L;

  private int moduleId;

  private int powerUpCount;

  private int internalResetCount;

  /**
   * moduleId is not a constructor argument; it stays 0 until setModuleId is called.
   */
  public MEIModuleRestartHistory(int powerUpCount, int internalResetCount) {
    this.powerUpCount = powerUpCount;
    this.internalResetCount = internalResetCount;
  }

  /**
   * Two records with the same moduleId are equal even when their counts differ.
   */
  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if ((obj != null) && obj instanceof MEIModuleRestartHistory) {
      MEIModuleRestartHistory other = (MEIModuleRestartHistory) obj;
      if (moduleId == other.moduleId) {
        result = true;
      }
    }
    return result;
  }

  public int getInternalResetCount() {
    return internalResetCount;
  }

  public int getModuleId() {
    return moduleId;
  }

  public int getPowerUpCount() {
    return powerUpCount;
  }

  /**
   * Hashes only moduleId, so it stays consistent with equals.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + moduleId;
    return result;
  }

  public void setModuleId(int moduleId) {
    this.moduleId = moduleId;
  }

  /**
   * The text shows the two counts but not moduleId.
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("\nMEIModuleRestartHistory:\n");
    sb.append(" - powerUpCount: " + powerUpCount);
    sb.append("\n - internalResetCount: " + internalResetCount);
    return sb.toString();
  }
}
