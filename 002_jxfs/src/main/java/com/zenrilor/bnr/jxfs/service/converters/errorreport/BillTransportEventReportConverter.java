/*
 * Produces an MEIBillTransportEventReport from a device event report with the same steps as the
 * error report conversion. Use history, full system status, each log entry, module identifications
 * and the simplified PCU list are each converted by their own converter. The log entries are
 * reversed before they are stored. Any error thrown in the single try block is logged and ends the
 * work early.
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
import com.zenrilor.bnr.jxfs.service.data.logentry.LogEntry;
import com.zenrilor.bnr.jxfs.service.data.report.MEIBillTransportEventReport;
import com.zenrilor.bnr.report.IBillTransportEventReport;

import java.util.Collections;
import java.util.Vector;

import org.apache.log4j.Logger;

public class BillTransportEventReportConverter
{

    private static Logger log = Logger.getLogger(BillTransportEventReportConverter.class);

    public static MEIBillTransportEventReport billTransportEventReportToMeiBillTransportEventReport(IBillTransportEventReport data)
    {
        MEIBillTransportEventReport meiData = null;

        try
        {

            // Casting to SystemUseHistory fails with ClassCastException for any other history
            // implementation, and that leaves the result null.
            MEISystemUseHistory useHistory = SystemUseHistoryConverter.systemUseHistoryToMeiSystemUseHistory((SystemUseHistory) data.getSystemUseHistory());
            MEISystemStatus sStatus = FullSystemStatusConverter.fullSystemStatusToMeiFullSystemStatus(data.getFullSystemStatus());
            Vector<LogEntry> logEntries = new Vector<>();

            //Convert report log entries
            for(int i = 0; i < data.getLogEntries().size(); i++)
            {
                logEntries.add(LogEntryConverter.billTransportLogEntryToLogEntry(data.getLogEntries().get(i)));
            }

            // The order is flipped after conversion, so a source list [x, y] is stored as [y, x].
            Collections.reverse(logEntries);

            meiData = new MEIBillTransportEventReport(
                    data.getReportNr(),
                    useHistory,
                    data.getEscrowContent(),
                    sStatus,
                    logEntries);

            // meiData is already non-null at this point, so an exception from either setter, such
            // as on a null PCU list, returns a report that is missing the remaining parts instead
            // of returning null.
            meiData.setModuleIdentifications(ModuleIdentificationConverter.moduleIdReportToMeiModuleIdReport(data.getModuleIds()));
            meiData.setCashUnit(SimplifiedPcuConverter.simplifiedPcuToMeiSimplifiedPcu(data.getPcuList()));

        } catch (Throwable e)
        {
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }

        return meiData;
    }

}
