package com.zenrilor.bnr.jxfs.service.data.history.use;

/**
 * This class defines the use history shared by the cash modules:
 * repair count, cycle count and the unit id of the last main module.
 */
public class MEIDefaultUseHistory extends MEIModuleUseHistory {

  private static final long serialVersionUID = -1266057598744703271L;

  private int repairCount;

  private long cycleCount;

  private String unitId;

  /**
   * Creates a use history.
   * @param repairCount the number of repairs
   * @param cycleCount the number of cycles
   * @param unitId the unit id of the last main module the module was in
   */
  public MEIDefaultUseHistory(int repairCount, long cycleCount, String unitId) {
    super();
    this.repairCount = repairCount;
    this.cycleCount = cycleCount;
    this.unitId = unitId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!super.equals(obj)) {
      return false;
    }
    if (!(obj instanceof MEIDefaultUseHistory)) {
      return false;
    }
    MEIDefaultUseHistory other = (MEIDefaultUseHistory) obj;
    if (repairCount != other.repairCount || cycleCount != other.cycleCount) {
      return false;
    }
    return (unitId == null) ? (other.unitId == null) : unitId.equals(other.unitId);
  }

  /**
   * Returns the number of cycles.
   * @return the cycle count
   */
  public long getCycleCount() {
    return cycleCount;
  }

  /**
   * Returns the number of repairs.
   * @return the repair count
   */
  public int getRepairCount() {
    return repairCount;
  }

  /**
   * Returns the unit id of the last main module the module was in.
   * @return the unit id
   */
  public String getUnitId() {
    return unitId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + repairCount;
    result = prime * result + (int) (cycleCount ^ (cycleCount >>> 32));
    result = prime * result + ((unitId == null) ? 0 : unitId.hashCode());
    return result;
  }
}
