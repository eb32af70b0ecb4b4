/*
 * Builds the device-side bill acceptance history from its inlet, loader and recycle parts. Each
 * part goes to its own converter, and the three results are wrapped in one object.
 */
package com.zenrilor.bnr.jxfs.service.converters.history;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.history.BillAcceptanceHistory;
import com.zenrilor.bnr.jxfs.service.data.history.MEIBillAcceptanceHistory;

import org.apache.log4j.Logger;

public class BillAcceptanceHistoryConverter {
  /**
   * Each converter in this package has its own static logger, logs its failures there and never
   * rethrows.
   */
  private static Logger log = Logger.getLogger(BillAcceptanceHistoryConverter.class);

  public static MEIBillAcceptanceHistory billAcceptanceHistoryToMeiBillAcceptanceHistory(BillAcceptanceHistory data) {
    MEIBillAcceptanceHistory meiData = null;

    try {
      // Each part converter catches its own failures and returns null, so one bad part becomes a
      // null argument here. Only an exception in this method, such as data being null, makes the
      // result null.
      meiData = new MEIBillAcceptanceHistory(
          InletAcceptanceHistoryConverter.inletAcceptanceHistoryToMeiInletAcceptanceHistory(data.getInletAcceptanceHistory()),
          LoaderAcceptanceHistoryConverter.loaderAcceptanceHistoryToMeiLoaderAcceptanceHistory(data.getLoaderAcceptanceHistory()),
          RecycleAcceptanceHistoryConverter.recycleAcceptanceHistoryToMeiRecycleAcceptanceHistory(data.getRecycleAcceptanceHistory())
          );
    } catch (Throwable e) {
      log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
    }

    return meiData;
  }
}
