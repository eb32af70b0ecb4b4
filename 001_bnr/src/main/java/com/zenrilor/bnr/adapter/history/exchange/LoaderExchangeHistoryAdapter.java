/*
 * Mirrors the native loader exchange-history record as six 16-bit counters.
 * BillCassetteExchangeHistoryAdapter reads it for loader module ids and copies all six into the
 * loader ExchangeHistory.
 */
package com.zenrilor.bnr.adapter.history.exchange;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Represents all loader exchange history counts in one place.
 */
public class LoaderExchangeHistoryAdapter extends Structure {
  public static class ByReference extends LoaderExchangeHistoryAdapter implements Structure.ByReference { }
  
  public short moduleRemovalCount;
  public short moduleChangedCount;
  public short levelChangeCount;
  public short moduleEmptyCount;
  public short wrongBillsCount;
  public short billNotValidCount;

  /**
   * JNA lays the fields out in this listed order, so it must match the native struct field by
   * field.
   */
  @Override
  protected List<?> getFieldOrder() {
    return Arrays.asList(new String[]{
        "moduleRemovalCount", "moduleChangedCount", "levelChangeCount",
        "moduleEmptyCount", "wrongBillsCount", "billNotValidCount"});
  }
}
