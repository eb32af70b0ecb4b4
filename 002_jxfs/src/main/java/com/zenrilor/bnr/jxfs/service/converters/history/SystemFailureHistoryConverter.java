/*
 * Converts system failure history. The per-section counters are flattened from two counter objects
 * into two int arrays, and those arrays plus sixteen scalar failure counts feed one constructor.
 * Array positions carry the meaning, so the order of the getter calls is the contract with the
 * receiving per-section history type. Any exception is logged and null returned.
 */
package com.zenrilor.bnr.jxfs.service.converters.history;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.history.IIncidentStartSectionCounters;
import com.zenrilor.bnr.history.IMainModuleSectionCounters;
import com.zenrilor.bnr.history.SystemFailureHistory;
import com.zenrilor.bnr.jxfs.service.data.history.failure.MEISystemFailureHistory;
import com.zenrilor.bnr.jxfs.service.data.history.failure.PerSectionHistory;

import org.apache.log4j.Logger;

public class SystemFailureHistoryConverter {
  private static Logger log = Logger.getLogger(SystemFailureHistoryConverter.class);

  public static MEISystemFailureHistory systemFailureHistoryToMeiSystemFailureHistory(SystemFailureHistory data) {
    MEISystemFailureHistory meiData = null;

    try {
      // getPerSectionHistory() is called twice. A null per-section history or null counter object
      // throws here, before any array is built.
      IMainModuleSectionCounters mmsc = data.getPerSectionHistory().getBillsEndingInMMSection();
      IIncidentStartSectionCounters iss = data.getPerSectionHistory().getIncidentStartSection();

      // Four entries, at indices 0 to 3: positioner, recognition system, bottom transport and
      // bundler.
      int[] billEndingInMMSectionCounters = new int[]{mmsc.getPositionerCount(),
                                                      mmsc.getRecognitionSystemCount(),
                                                      mmsc.getBottomTransportCount(),
                                                      mmsc.getBundlerCount()
                                                     };

      // Twenty-five entries: the same four sections at indices 0 to 3, spine at 4, modules 0 to 9
      // at indices 5 to 14, and interfaces 0 to 9 at 15 to 24. For example, module 3 lands at
      // index 5 + 3 = 8 and interface 3 at 15 + 3 = 18. Inserting a counter shifts every later
      // index.
      int[] incidentStartSectionCounters = new int[] {iss.getPositionerCount(),
                                                      iss.getRecognitionSystemCount(),
                                                      iss.getBottomTransportCount(),
                                                      iss.getBundlerCount(),
                                                      iss.getSpineCount(),
                                                      iss.getModule0Count(),
                                                      iss.getModule1Count(),
                                                      iss.getModule2Count(),
                                                      iss.getModule3Count(),
                                                      iss.getModule4Count(),
                                                      iss.getModule5Count(),
                                                      iss.getModule6Count(),
                                                      iss.getModule7Count(),
                                                      iss.getModule8Count(),
                                                      iss.getModule9Count(),
                                                      iss.getInterface0Count(),
                                                      iss.getInterface1Count(),
                                                      iss.getInterface2Count(),
                                                      iss.getInterface3Count(),
                                                      iss.getInterface4Count(),
                                                      iss.getInterface5Count(),
                                                      iss.getInterface6Count(),
                                                      iss.getInterface7Count(),
                                                      iss.getInterface8Count(),
                                                      iss.getInterface9Count()
                                                     };

      // Sixteen positional counters come first. The per-section object is built last from the two
      // arrays, with bills-ending counters first and incident-start counters second.
      meiData = new MEISystemFailureHistory(
                   data.getHardwareFailureCount(),
                   data.getHardwareFailureWithBillStoppedCount(),
                   data.getOperationalDegradedCount(),
                   data.getBillJamCount(),
                   data.getEnvironmentErrorCount(),
                   data.getBillErrorCount(),
                   data.getTransportErrorCount(),
                   data.getBillTooShortInBottomTransportBWCount(),
                   data.getBillTooLongInBottomTransportBWCount(),
                   data.getBillTooShortInSpineFWCount(),
                   data.getBillTooLongInSpineFWCount(),
                   data.getMissingModuleCount(),
                   data.getConfigurationErrorCount(),
                   data.getIncompatibleSoftwareCount(),
                   data.getResetWithCoverOpenCount(),
                   data.getResetWithInterlockOpenCount(),
                   new PerSectionHistory(billEndingInMMSectionCounters, incidentStartSectionCounters)
                   );

    } catch (Throwable e) {
      log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
    }

    return meiData;
  }
}
