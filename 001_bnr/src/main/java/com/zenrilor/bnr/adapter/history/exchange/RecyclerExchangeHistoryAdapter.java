/*
 * Mirrors the native recycler exchange-history record as three 16-bit counters, the smallest
 * member of the union in BillCassetteExchangeHistoryAdapter.
 */
package com.zenrilor.bnr.adapter.history.exchange;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Represents all recycler exchange history counts in one place.
 */
public class RecyclerExchangeHistoryAdapter extends Structure {
  public static class ByReference extends RecyclerExchangeHistoryAdapter implements Structure.ByReference { }

  public short moduleRemovalCount;
  public short moduleChangedCount;
  public short levelChangeCount;

  /**
   * The listed order fixes each counter's native offset; reordering it would shift every value
   * read.
   */
  @Override
  protected List<?> getFieldOrder() {
  	return Arrays.asList(new String[]{"moduleRemovalCount", "moduleChangedCount", "levelChangeCount"});
  }
}
