/*
 * Builds the MEI simple failure report from the library's report by handing each part to its own
 * converter: use history, full system status, module identifications and cash units. The report
 * number and escrow content are passed on directly. Any Throwable is logged and swallowed, so the
 * caller gets a complete report, a partly filled one, or null.
 */
package com.zenrilor.bnr.jxfs.service.converters.errorreport;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.history.SystemUseHistory;
import com.zenrilor.bnr.jxfs.device.state.MEISystemStatus;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.SimplifiedPcuConverter;
import com.zenrilor.bnr.jxfs.service.converters.history.SystemUseHistoryConverter;
import com.zenrilor.bnr.jxfs.service.converters.module.ModuleIdentificationConverter;
import com.zenrilor.bnr.jxfs.service.converters.state.FullSystemStatusConverter;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEISystemUseHistory;
import com.zenrilor.bnr.jxfs.service.data.report.MEISimpleFailureReport;
import com.zenrilor.bnr.report.ISimpleFailureReport;

import org.apache.log4j.Logger;

public class SimpleFailureReportConverter {

    /**
     * logger
     */
    private static Logger log = Logger.getLogger(SimpleFailureReportConverter.class);

    /**
     * Convert bnr simple failure report to mei simple failure report
     *
     * @param data bnr simple failure report
     * @return MEI simple failure report
     */
    public static MEISimpleFailureReport simpleFailureReportToMeiSimpleFailureReport(ISimpleFailureReport data) {
        MEISimpleFailureReport meiData = null;
        try {
            // The use history is cast to the concrete SystemUseHistory class; any other
            // implementation throws ClassCastException, which is caught below. Null input data
            // fails here too, and the method returns null.
            MEISystemUseHistory useHistory =
                    SystemUseHistoryConverter.systemUseHistoryToMeiSystemUseHistory((SystemUseHistory) data.getSystemUseHistory());
            MEISystemStatus sStatus = FullSystemStatusConverter.fullSystemStatusToMeiFullSystemStatus(data.getFullSystemStatus());

            meiData = new MEISimpleFailureReport(data.getReportNr(), useHistory, data.getEscrowContent(), sStatus);
            // meiData is already assigned at this point, so if either converter on this line or
            // the next throws, the caller receives the report without module identifications or
            // cash units rather than null.
            meiData.setModuleIdentifications(ModuleIdentificationConverter.moduleIdReportToMeiModuleIdReport(data.getModuleIds()));
            meiData.setCashUnit(SimplifiedPcuConverter.simplifiedPcuToMeiSimplifiedPcu(data.getPcuList()));

        } catch (Throwable e) {
            // Only the exception class data and its message are logged; the exception itself does
            // not reach the caller.
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }

        return meiData;
    }

}
