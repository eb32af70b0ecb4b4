/*
 * Copies the three transport reject counters (positioning failed, transport event and system
 * event) into their device-side object; the inlet and loader converters both use it. Any
 * exception, such as a null argument, is logged and null returned.
 */
package com.zenrilor.bnr.jxfs.service.converters.history;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.history.ITransportRejectDetails;
import com.zenrilor.bnr.jxfs.service.data.history.details.MEITransportRejectDetails;

import org.apache.log4j.Logger;

public class TransportRejectDetailsConverter {
  private static Logger log = Logger.getLogger(TransportRejectDetailsConverter.class);

  public static MEITransportRejectDetails transportRejectDetailsToMeiTransportRejectDetails(ITransportRejectDetails data) {
    MEITransportRejectDetails meiData = null;

    try {
      meiData = new MEITransportRejectDetails(
          data.getPositioningFailedCount(),
          data.getTransportEventCount(),
          data.getSystemEventCount());
    } catch (Throwable e) {
      log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
    }

    return meiData;
  }
}
