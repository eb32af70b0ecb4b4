/*
 * Converts system restart history into its device-side form. Five restart and opening counters are
 * copied, and the system opening details are rebuilt from five breakdown counts. Any exception is
 * logged and null returned.
 */
package com.zenrilor.bnr.jxfs.service.converters.history;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.history.SystemRestartHistory;
import com.zenrilor.bnr.jxfs.service.data.history.details.MEISystemOpeningDetails;
import com.zenrilor.bnr.jxfs.service.data.history.restart.MEISystemRestartHistory;

import org.apache.log4j.Logger;

public class SystemRestartHistoryConverter {
  private static Logger log = Logger.getLogger(SystemRestartHistoryConverter.class);

  public static MEISystemRestartHistory systemRestartHistoryToMeiSystemRestartHistory(SystemRestartHistory data) {
    MEISystemRestartHistory meiData = null;

    try {
      // getSystemOpeningDetails() is read once per field. If it returns null, the
      // NullPointerException is caught below and the whole result is null, not just the details.
      meiData = new MEISystemRestartHistory(
                   data.getPowerUpCount(),
                   data.getPowerDownWithBillStoppedCount(),
                   data.getInternalResetCount(),
                   data.getInternalResetWithBillStoppedCount(),
                   data.getSystemOpeningCount(),
                   new MEISystemOpeningDetails(
                       data.getSystemOpeningDetails().getWithBillStoppedCount(),
                       data.getSystemOpeningDetails().getCashModulesLockCount(),
                       data.getSystemOpeningDetails().getBillIntakeCoverCount(),
                       data.getSystemOpeningDetails().getRecognitionSensorCoverCount(),
                       data.getSystemOpeningDetails().getSpineCoverCount())
                   );

    } catch (Throwable e) {
      log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
    }

    return meiData;
  }
}
