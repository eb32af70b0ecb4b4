/*
 * Converts a bill dispense history into its device-side form. The per-cash-type items are first
 * converted one by one into a new vector. The scalar counters and that vector then go into one
 * constructor call. On any exception the error is logged and null is returned.
 */
package com.zenrilor.bnr.jxfs.service.converters.history;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.history.BillDispenseHistory;
import com.zenrilor.bnr.history.ICashTypeDispenseHistory;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashTypeConverter;
import com.zenrilor.bnr.jxfs.service.data.history.MEIBillDispenseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.MEICashTypeDispenseHistory;

import java.util.Vector;

import org.apache.log4j.Logger;

public class BillDispenseHistoryConverter {
  private static Logger log = Logger.getLogger(BillDispenseHistoryConverter.class);

  public static MEIBillDispenseHistory billDispenseHistoryToMeiBillDispenseHistory(BillDispenseHistory data) {
    MEIBillDispenseHistory meiData = null;

    try {
      Vector<MEICashTypeDispenseHistory> ctdhList = new Vector<MEICashTypeDispenseHistory>();
      ICashTypeDispenseHistory item;
      MEICashTypeDispenseHistory ctdh;

      // The item list is fetched again on each pass and read by index, so it must support get(i).
      // An empty list yields an empty vector, not null.
      for (int i = 0; i < data.getCashTypeDispenseHistoryItems().size(); i++) {
        item = data.getCashTypeDispenseHistoryItems().get(i);
        // Each item carries only three values over: its cash type, its requested count and its
        // not-available count.
        ctdh = new MEICashTypeDispenseHistory(CashTypeConverter.cashTypeToMeiJxfsCashType(item.getCashType()), item.getBillRequestedCount(), item.getBillNotAvailableCount());
        ctdhList.add(ctdh);
      }

      meiData = new MEIBillDispenseHistory(data.getDenominateAmountCount(),
                                           data.getAmountNotAvailableCount(),
                                           data.getBillRequestedCount(),
                                           data.getBillNotAvailableCount(),
                                           data.getTooManyBillsCount(),
                                           data.getDirectFromLoaderCount(),
                                           data.getDispenseAmountCount(),
                                           ctdhList
                                          );
    } catch (Throwable e) {
      // Any failure, including a null item or a null data argument, discards the partly built
      // vector and leaves the result null, so callers must check for null.
      log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
    }

    return meiData;
  }
}
