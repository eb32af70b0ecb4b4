/*
 * Converts loader acceptance history. Each loader slot becomes a device-side slot, with its
 * extraction and recognition reject details built inline. The loader totals, the transport reject
 * details from the shared converter and the slot vector then feed one constructor. Any exception
 * is logged and null returned.
 */
package com.zenrilor.bnr.jxfs.service.converters.history;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.history.ILoaderAcceptanceHistory;
import com.zenrilor.bnr.history.ILoaderSlotAcceptanceHistory;
import com.zenrilor.bnr.jxfs.service.data.history.MEILoaderAcceptanceHistory;
import com.zenrilor.bnr.jxfs.service.data.history.MEILoaderSlotAcceptanceHistory;
import com.zenrilor.bnr.jxfs.service.data.history.details.MEIExtractErrorDetails;
import com.zenrilor.bnr.jxfs.service.data.history.details.MEILoaderRecognitionRejectDetails;

import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class LoaderAcceptanceHistoryConverter {
  private static Logger log = Logger.getLogger(LoaderAcceptanceHistoryConverter.class);

  public static MEILoaderAcceptanceHistory loaderAcceptanceHistoryToMeiLoaderAcceptanceHistory(ILoaderAcceptanceHistory data) {
    MEILoaderAcceptanceHistory meiData = null;
    ILoaderSlotAcceptanceHistory slot;
    List<ILoaderSlotAcceptanceHistory> loaderAcceptanceHistory;

    try {
      loaderAcceptanceHistory = data.getLoaderAcceptanceHistorySlots();
      Vector<MEILoaderSlotAcceptanceHistory> loaderSlots = new Vector<MEILoaderSlotAcceptanceHistory>();

      // Slots are copied in list order, and each slot's own number is passed through, so the
      // result does not rely on list position. An empty slot list gives an empty vector.
      for (int i = 0; i < loaderAcceptanceHistory.size(); i++) {
        slot = loaderAcceptanceHistory.get(i);

        // A slot whose extraction or recognition details are null throws here and discards every
        // slot converted so far.
        loaderSlots.add(new MEILoaderSlotAcceptanceHistory(
                           slot.getBillExtractedCount(),
                           new MEIExtractErrorDetails(slot.getExtractionRejectDetails().getTooLongCount(), slot.getExtractionRejectDetails().getSuperimposedCount()),
                           new MEILoaderRecognitionRejectDetails(slot.getRecognitionRejectDetails().getForgeryCount(), slot.getRecognitionRejectDetails().getUnknownCount()),
                           slot.getOtherDenominationCount(),
                           slot.getValidUnfitCount(),
                           slot.getSlotNr()
                           ));

      }

      // The sixth argument is the literal 0L, not read from the input, so that counter is always
      // zero. The transport details come from the shared converter and are null if it failed.
      meiData = new MEILoaderAcceptanceHistory(
                   data.getBillExtractedCount(),
                   data.getExtractionRejectCount(),
                   data.getTransportRejectCount(),
                   TransportRejectDetailsConverter.transportRejectDetailsToMeiTransportRejectDetails(data.getTransportRejectDetails()),
                   data.getRecognitionRejectCount(),
                   0L,
                   data.getBadShapeRejectCount(),
                   loaderSlots
      );

    } catch (Throwable e) {
      log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
    }

    return meiData;
  }
}
