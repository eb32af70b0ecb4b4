/*
 * One logged error entry: the element id, its error code and the cycle count, all ints set once in
 * the constructor and read back unchanged.
 */
package com.zenrilor.bnr.module;

public class StoredErrorItem implements IStoredErrorItem
{

  private int elementId;
  private int errorCode;
  private int cycleCount;

  public StoredErrorItem(int elementId, int errorCode, int cycleCount)
  {
    this.elementId = elementId;
    this.errorCode = errorCode;
    this.cycleCount = cycleCount;
  }

  public int getCycleCount()
  {
    return cycleCount;
  }

  public int getElementId()
  {
    return elementId;
  }

  public int getErrorCode()
  {
    return errorCode;
  }

}
