/*
 * Mirrors the native cashbox exchange-history record as four consecutive 16-bit counters, read
 * through the cashbox member of BillCassetteExchangeHistoryAdapter.
 */
package com.zenrilor.bnr.adapter.history.exchange;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Represents all cashbox exchange history counts in one place.
 */
public class CashboxExchangeHistoryAdapter extends Structure {
  public static class ByReference extends CashboxExchangeHistoryAdapter implements Structure.ByReference { }

  public short moduleRemovalCount;
  public short moduleChangedCount;
  public short levelChangeCount;
  public short moduleFullCount;

  /**
   * The order must match the native layout; serialize passes these fields in this same order to
   * the cashbox ExchangeHistory constructor.
   */
  @Override
  protected List<?> getFieldOrder() {
    return Arrays.asList(new String[]{"moduleRemovalCount", "moduleChangedCount", "levelChangeCount", "moduleFullCount"});
  }
}
