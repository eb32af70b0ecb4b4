package com.zenrilor.bnr.jxfs.service.data.history.use;

/**
 * This class defines the use history for a bundler.
 */
public class MEIBundlerUseHistory extends MEIModuleUseHistory {

  private static final long serialVersionUID = 3688667167010787121L;

  private int cycleCount;

  /**
   * Creates a bundler use history.
   * @param cycleCount the number of cycles
   */
  public MEIBundlerUseHistory(int cycleCount) {
    super();
    this.cycleCount = cycleCount;
  }

  /**
   * Returns the number of cycles.
   * @return the cycle count
   */
  public int getCycleCount() {
    return cycleCount;
  }
}
