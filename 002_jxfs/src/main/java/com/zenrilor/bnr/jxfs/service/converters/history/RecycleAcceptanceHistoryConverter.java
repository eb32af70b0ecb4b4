/*
 * Converts a list of per-cash-type recycle history items into the device-side recycle history.
 * Only each cash type and its stacked-while-recycle-full count are carried over. Any exception is
 * logged and null returned.
 */
package com.zenrilor.bnr.jxfs.service.converters.history;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.history.ICashTypeRecycleHistoryItem;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashTypeConverter;
import com.zenrilor.bnr.jxfs.service.data.history.MEICashTypeRecycleHistoryItems;
import com.zenrilor.bnr.jxfs.service.data.history.RecycledBillsPerCashTypeHistory;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class RecycleAcceptanceHistoryConverter {
  private static Logger log = Logger.getLogger(RecycleAcceptanceHistoryConverter.class);

  public static MEICashTypeRecycleHistoryItems recycleAcceptanceHistoryToMeiRecycleAcceptanceHistory(List<ICashTypeRecycleHistoryItem> data) {
    MEICashTypeRecycleHistoryItems meiData = null;

    try {
      List<RecycledBillsPerCashTypeHistory> cashTypeRecycleHistoryItemsList = new ArrayList<RecycledBillsPerCashTypeHistory>();
      ICashTypeRecycleHistoryItem item;
      RecycledBillsPerCashTypeHistory hItem;

      // data must be non-null and indexable. An empty list yields a wrapper around an empty list.
      for (int i = 0; i < data.size(); i++) {
        item = data.get(i);
        hItem = new RecycledBillsPerCashTypeHistory(CashTypeConverter.cashTypeToMeiJxfsCashType(item.getCashType()), item.getStackedWhileRecycleFullCount());
        cashTypeRecycleHistoryItemsList.add(hItem);
      }

      // The raw ArrayList cast matches the list created above, which is an ArrayList, so it cannot
      // fail here; it only drops the generic type.
      meiData = new MEICashTypeRecycleHistoryItems((ArrayList) cashTypeRecycleHistoryItemsList);

    } catch (Throwable e) {
      log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
    }

    return meiData;
  }
}
