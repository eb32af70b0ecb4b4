/*
 * Immutable snapshot of system-wide restart counters and opening details, filled once through the
 * constructor and read through getters. It does not override equals or hashCode, so two instances
 * compare by identity. toString renders every field, including the nested details object, for
 * logging.
 */
package com.zenrilor.bnr.jxfs.service.data.history.restart;

import com.zenrilor.bnr.jxfs.service.data.history.details.MEISystemOpeningDetails;

import java.io.Serializable;

/**
 * This class defines the historical overall system restart data.
 *
 */
public class MEISystemRestartHistory implements Serializable {

  private static final long serialVersionUID = 4842480645583316259L;

  private int powerUpCount;

  private int powerDownWithBillStoppedCount;

  private int internalResetCount;

  private int internalResetWithBillStoppedCount;

  private int systemOpeningCount;

  /**
   * Held by reference; no setter exists, so it can only be supplied at construction.
   */
  private MEISystemOpeningDetails systemOpeningDetails;

  public MEISystemRestartHistory(int powerUpCount,
      int powerDownWithBillStoppedCount,
      int internalResetCount,
      int internalResetWithBillStoppedCount,
      int systemOpeningCount,
      MEISystemOpeningDetails systemOpeningDetails) {
    this.powerUpCount = powerUpCount;
    this.powerDownWithBillStoppedCount = powerDownWithBillStoppedCount;
    this.internalResetCount = internalResetCount;
    this.internalResetWithBillStoppedCount = internalResetWithBillStoppedCount;
    this.systemOpeningCount = systemOpeningCount;
    this.systemOpeningDetails = systemOpeningDetails;
  }

  public int getInternalResetCount() {
    return internalResetCount;
  }

  public int getInternalResetWithBillStoppedCount() {
    return internalResetWithBillStoppedCount;
  }

  public int getPowerDownWithBillStoppedCount() {
    return powerDownWithBillStoppedCount;
  }

  public int getPowerUpCount() {
    return powerUpCount;
  }

  public int getSystemOpeningCount() {
    return systemOpeningCount;
  }

  public MEISystemOpeningDetails getSystemOpeningDetails() {
    return systemOpeningDetails;
  }

  /**
   * The header is followed by a blank line, because the first field line also starts with a
   * newline.
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("MEIRestartHistory: \n");
    sb.append("\n - powerUpCount: " + powerUpCount);
    sb.append("\n - powerDownWithBillStoppedCount: " + powerDownWithBillStoppedCount);
    sb.append("\n - internalResetCount: " + internalResetCount);
    sb.append("\n - internalResetWithBillStoppedCount: " + internalResetWithBillStoppedCount);
    sb.append("\n - systemOpeningCount: " + systemOpeningCount);
    // String concatenation prints "null" when no details were supplied, and otherwise uses the
    // details object's own toString.
    sb.append("\n - systemOpeningDetails: " + systemOpeningDetails);
    sb.append("\n");
    return sb.toString();
  }
}
