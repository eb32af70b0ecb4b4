/*
 * Converts inlet acceptance history into its device-side form in three steps. Each per-cash-type
 * acceptance item becomes a device-side item, the insertion reject details are copied field by
 * field, and the transport reject details go through their shared converter. The totals and these
 * three results then feed one constructor. Counters are copied as read, with no check of totals
 * against their breakdowns, and any exception is logged and null returned.
 */
package com.zenrilor.bnr.jxfs.service.converters.history;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.history.ICashTypeAcceptanceHistory;
import com.zenrilor.bnr.history.IInletAcceptanceHistory;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashTypeConverter;
import com.zenrilor.bnr.jxfs.service.data.history.MEICashTypeAcceptanceHistory;
import com.zenrilor.bnr.jxfs.service.data.history.MEIInletAcceptanceHistory;
import com.zenrilor.bnr.jxfs.service.data.history.details.MEIInsertionRejectDetails;
import com.zenrilor.bnr.jxfs.service.data.history.details.MEITransportRejectDetails;

import java.util.Vector;

import org.apache.log4j.Logger;

public class InletAcceptanceHistoryConverter {
  private static Logger log = Logger.getLogger(InletAcceptanceHistoryConverter.class);

  public static MEIInletAcceptanceHistory inletAcceptanceHistoryToMeiInletAcceptanceHistory(IInletAcceptanceHistory data) {
    MEIInletAcceptanceHistory meiData = null;

    try {
      Vector<MEICashTypeAcceptanceHistory> cTypeAcceptHistoryItems = new Vector<MEICashTypeAcceptanceHistory>();
      ICashTypeAcceptanceHistory item;

      // cashTypeAcceptanceHistory() is called twice per pass, once for the size and once for the
      // item, so it should return the same list each time. An empty list gives an empty vector.
      for (int i = 0; i < data.cashTypeAcceptanceHistory().size(); i++) {
        item = data.cashTypeAcceptanceHistory().get(i);
        // Six counters per cash type are carried, in constructor order: confusion, forgery,
        // fitness reject, valid, valid unfit and suspect. Stained counts appear only in the inlet
        // totals below.
        cTypeAcceptHistoryItems.add(
            new MEICashTypeAcceptanceHistory(CashTypeConverter.cashTypeToMeiJxfsCashType(item.getCashType()),
                                             item.getConfusionCount(),
                                             item.getForgeryCount(),
                                             item.getFitnessRejectCount(),
                                             item.getValidCount(),
                                             item.getValidUnfitCount(),
                                             item.getSuspectCount()));
      }

      // insertionRejectDetails() is read once per field, so a null return throws here and makes
      // the whole result null. The eighth argument is a literal 0, not read from the input, so
      // that slot is always zero in the result.
      MEIInsertionRejectDetails insertionRejectDetails = new MEIInsertionRejectDetails(data.insertionRejectDetails().getForcedInCount(),
                                                                                      data.insertionRejectDetails().getRemovedCount(),
                                                                                      data.insertionRejectDetails().getHeldBackCount(),
                                                                                      data.insertionRejectDetails().getTooThickCount(),
                                                                                      data.insertionRejectDetails().getBadRoughShapeCount(),
                                                                                      data.insertionRejectDetails().getBadShapeCount(),
                                                                                      data.insertionRejectDetails().getStringDetectionCount(),
                                                                                      0,
                                                                                      data.insertionRejectDetails().getInletDetectionCount());

      // The shared transport converter returns null on its own failure instead of throwing. A bad
      // transport section therefore gives null details inside an otherwise complete history.
      MEITransportRejectDetails transportRejectDetails = TransportRejectDetailsConverter.transportRejectDetailsToMeiTransportRejectDetails(data.transportRejectDetails());

      // The constructor takes these counters by position, so the order here must match its
      // parameter list exactly. The order is: insertion start, insertion reject with its details,
      // transport reject with its details, cancel, unknown, the recognition outcomes, stained,
      // configuration reject, rolled back, cash-in transactions, and finally the per-cash-type
      // items.
      meiData = new MEIInletAcceptanceHistory(data.insertionStartCount(),
                                              data.insertionRejectCount(),
                                              insertionRejectDetails,
                                              data.transportRejectCount(),
                                              transportRejectDetails,
                                              data.cancelRejectCount(),
                                              data.unknownCount(),
                                              data.confusionCount(),
                                              data.forgeryCount(),
                                              data.fitnessRejectCount(),
                                              data.validCount(),
                                              data.validUnfitCount(),
                                              data.suspectCount(),
                                              data.stainedCount(),
                                              data.configurationRejectCount(),
                                              data.billRolledBackCount(),
                                              data.cashInTransactionCount(),
                                              cTypeAcceptHistoryItems
                                              );

    } catch (Throwable e) {
      // The partly built items are discarded and null is returned to the caller, which for bill
      // acceptance becomes a null inlet part.
      log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
    }


    return meiData;
  }
}
