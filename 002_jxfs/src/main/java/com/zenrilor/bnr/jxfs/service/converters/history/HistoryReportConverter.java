/*
 * Assembles the full device-side history report. Five history sections are converted by their own
 * converters, and each module's history is converted into a vector. All of these, plus the report
 * number, reason and change info, go into one report object. Module histories are attached after
 * construction, and any exception in this method is logged and yields null.
 */
package com.zenrilor.bnr.jxfs.service.converters.history;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.history.BillAcceptanceHistory;
import com.zenrilor.bnr.history.BillDispenseHistory;
import com.zenrilor.bnr.history.SystemFailureHistory;
import com.zenrilor.bnr.history.SystemRestartHistory;
import com.zenrilor.bnr.history.SystemUseHistory;
import com.zenrilor.bnr.jxfs.service.converters.module.ModuleHistoryConverter;
import com.zenrilor.bnr.jxfs.service.data.MEIModuleHistory;
import com.zenrilor.bnr.jxfs.service.data.history.MEIBillAcceptanceHistory;
import com.zenrilor.bnr.jxfs.service.data.history.MEIBillDispenseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.failure.MEISystemFailureHistory;
import com.zenrilor.bnr.jxfs.service.data.history.restart.MEISystemRestartHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEISystemUseHistory;
import com.zenrilor.bnr.jxfs.service.data.report.MEIHistoryReport;
import com.zenrilor.bnr.module.ModuleHistory;
import com.zenrilor.bnr.report.HistoryReport;

import java.util.Vector;

import org.apache.log4j.Logger;

public class HistoryReportConverter {
  private static Logger log = Logger.getLogger(HistoryReportConverter.class);

  public static MEIHistoryReport historyReportToMeiHistoryReport(HistoryReport data) {
    MEIHistoryReport meiData = null;

    try {
      // Casting through Object lets these lines compile whatever type the getters declare. If the
      // runtime object is not the target class, a ClassCastException is thrown here, before the
      // section converter runs, and the whole report comes back null rather than just that
      // section.
      MEIBillAcceptanceHistory bah = BillAcceptanceHistoryConverter.billAcceptanceHistoryToMeiBillAcceptanceHistory((BillAcceptanceHistory) (Object) data.getBillAcceptanceHistory());
      MEIBillDispenseHistory bdh = BillDispenseHistoryConverter.billDispenseHistoryToMeiBillDispenseHistory((BillDispenseHistory) (Object) data.getBillDispenseHistory());
      MEISystemRestartHistory srh = SystemRestartHistoryConverter.systemRestartHistoryToMeiSystemRestartHistory((SystemRestartHistory) (Object) data.getSystemRestartHistory());
      MEISystemFailureHistory sfh = SystemFailureHistoryConverter.systemFailureHistoryToMeiSystemFailureHistory((SystemFailureHistory) (Object) data.getSystemFailureHistory());
      MEISystemUseHistory suh = SystemUseHistoryConverter.systemUseHistoryToMeiSystemUseHistory((SystemUseHistory) (Object) data.getSystemUseHistory());
      Vector<MEIModuleHistory> mhVector = new Vector<MEIModuleHistory>();

      // Each module entry is cast to ModuleHistory, so a single entry of another type fails the
      // whole report.
      for (int i = 0; i < data.getModuleList().size(); i++) {
        mhVector.add(ModuleHistoryConverter.moduleHistoryToMeiModuleHistory((ModuleHistory) data.getModuleList().get(i)));
      }

      // The numeric reason code is turned back into the report-reason type by the report class's
      // own conversion method.
      meiData = new MEIHistoryReport(data.getReportNr(),
                                     MEIHistoryReport.convertIntToReportReason(data.getReason().getCode()),
                                     data.getChangeInfo(),
                                     bah,
                                     bdh,
                                     srh,
                                     sfh,
                                     suh
                                    );
      // The module vector is not a constructor argument, so it is set here. An empty module list
      // still sets an empty vector, not null.
      meiData.setModuleHistories(mhVector);

    } catch (Throwable e) {
      log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
    }

    return meiData;
  }
}
