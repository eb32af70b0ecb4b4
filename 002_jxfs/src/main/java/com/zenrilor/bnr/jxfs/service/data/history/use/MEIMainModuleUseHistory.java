/*
 * Use history for a main module: a repair count plus six separate cycle counters, all set once
 * through the constructor and read through getters. Equality and hashing build on the moduleId
 * check in MEIModuleUseHistory and then cover all seven fields. Because moduleId is not a
 * constructor argument, it stays 0 until setModuleId is called, and only then is equality between
 * modules meaningful.
 */
package com.zenrilor.bnr.jxfs.service.data.history.use;

/**
 * This class defines the use history for a main module.
 *
 *
 */
public class MEIMainModuleUseHistory extends MEIModuleUseHistory {

  private static final long serialVersionUID = -6380971881634416579L;

  private int repairCount;

  private long mainTransportCycleCount;

  private long stackerCycleCount;

  private long bundlerDivSystemCycleCount;

  private long billIntakeCycleCount;

  private long positionerCycleCount;

  private long spineInterfaceDiverterCycleCount;

  /**
   * The parameter is spelled positionnerCycleCount, so the assignment to positionerCycleCount
   * below needs no this prefix.
   */
  public MEIMainModuleUseHistory(int repairCount,
      long mainTransportCycleCount,
      long stackerCycleCount,
      long bundlerDivSystemCycleCount,
      long billIntakeCycleCount,
      long positionnerCycleCount,
      long spineInterfaceDiverterCycleCount) {
    super();
    this.repairCount = repairCount;
    this.mainTransportCycleCount = mainTransportCycleCount;
    this.stackerCycleCount = stackerCycleCount;
    this.bundlerDivSystemCycleCount = bundlerDivSystemCycleCount;
    this.billIntakeCycleCount = billIntakeCycleCount;
    positionerCycleCount = positionnerCycleCount;
    this.spineInterfaceDiverterCycleCount = spineInterfaceDiverterCycleCount;
  }

  /**
   * The inherited check (same moduleId) runs first. Every counter must then match, so two
   * snapshots of the same module taken at different times are not equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!super.equals(obj)) {
      return false;
    }
    if (!(obj instanceof MEIMainModuleUseHistory)) {
      return false;
    }
    MEIMainModuleUseHistory other = (MEIMainModuleUseHistory) obj;
    if (billIntakeCycleCount != other.billIntakeCycleCount) {
      return false;
    }
    if (bundlerDivSystemCycleCount != other.bundlerDivSystemCycleCount) {
      return false;
    }
    if (mainTransportCycleCount != other.mainTransportCycleCount) {
      return false;
    }
    if (positionerCycleCount != other.positionerCycleCount) {
      return false;
    }
    if (repairCount != other.repairCount) {
      return false;
    }
    if (stackerCycleCount != other.stackerCycleCount) {
      return false;
    }
    if (spineInterfaceDiverterCycleCount != other.spineInterfaceDiverterCycleCount) {
      return false;
    }
    return true;
  }

  public long getBillIntakeCycleCount() {
    return billIntakeCycleCount;
  }

  public long getBundlerDivSystemCycleCount() {
    return bundlerDivSystemCycleCount;
  }

  public long getMainTransportCycleCount() {
    return mainTransportCycleCount;
  }

  /**
   * Returns positionerCycleCount despite the doubled n in the method name.
   */
  public long getPositionnerCycleCount() {
    return positionerCycleCount;
  }

  public int getRepairCount() {
    return repairCount;
  }

  public long getSpineInterfaceDiverterCycleCount() {
    return spineInterfaceDiverterCycleCount;
  }

  public long getStackerCycleCount() {
    return stackerCycleCount;
  }

  /**
   * Each long is folded to an int by XOR-ing its high half into its low half, as Long.hashCode
   * does. For example, 0x100000002 XOR 1 gives 0x100000003, which truncates to 3. The same seven
   * fields used by equals are mixed in, so equal objects hash equally.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + (int) (billIntakeCycleCount ^ (billIntakeCycleCount >>> 32));
    result = prime * result + (int) (bundlerDivSystemCycleCount ^ (bundlerDivSystemCycleCount >>> 32));
    result = prime * result + (int) (mainTransportCycleCount ^ (mainTransportCycleCount >>> 32));
    result = prime * result + (int) (positionerCycleCount ^ (positionerCycleCount >>> 32));
    result = prime * result + repairCount;
    result = prime * result + (int) (stackerCycleCount ^ (stackerCycleCount >>> 32));
    result = prime * result + (int) (spineInterfaceDiverterCycleCount ^ (spineInterfaceDiverterCycleCount >>> 32));
    return result;
  }

  /**
   * moduleId is not included in this text.
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("\nMEIMainModuleUseHistory: \n");
    sb.append(" - repairCount: " + getRepairCount() + "\n");
    sb.append(" - mainTransportCycleCount: " + mainTransportCycleCount + "\n");
    sb.append(" - stackerCycleCount: " + stackerCycleCount + "\n");
    sb.append(" - bundlerDivSystemCycleCount: " + bundlerDivSystemCycleCount + "\n");
    sb.append(" - billIntakeCycleCount: " + billIntakeCycleCount + "\n");
    sb.append(" - positionerCycleCount: " + positionerCycleCount + "\n");
    sb.append(" - spineInterfaceDiverterCycleCount: " + spineInterfaceDiverterCycleCount + "\n");
    return sb.toString();
  }
}
