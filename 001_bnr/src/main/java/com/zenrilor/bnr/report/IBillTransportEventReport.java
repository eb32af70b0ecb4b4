package com.zenrilor.bnr.report;

import com.zenrilor.bnr.cashunit.ISimplifiedPcu;
import com.zenrilor.bnr.history.ISystemUseHistory;
import com.zenrilor.bnr.module.IModuleIdentificationReport;
import com.zenrilor.bnr.report.logEntry.IBillTransportLogEntry;
import com.zenrilor.bnr.state.IFullSystemStatus;

import java.util.List;

/**
 * The BillTransportEventReport is used for creating an event report of up-to-date bill transport failures encountered
 * by the validator.
 * <p>
 * Generally, such reports will also be triggered in certain cases, not strictly within a failure context.
 */
public interface IBillTransportEventReport {

    /**
     * Returns the escrowContent.
     *
     * @return - Last four bills.
     */
    // 4 bytes: last four bills (0; newest)
    int getEscrowContent();

    /**
     * Returns the fullSystemStatus.
     *
     * @return - The full system status.
     */
    IFullSystemStatus getFullSystemStatus();

    /**
     * Returns the logEntries.
     *
     * @return - List of logEntries.
     */
    // 10 * BillTransportLogEntry: description and time stamp of each log
    // [0; newest]
    List<IBillTransportLogEntry> getLogEntries();

    /**
     * Returns the moduleIds.
     *
     * @return - List of moduleIds
     */
    // 1 - 16 times moduleId (1 - 8 times identification + 1 - 8 times version
    // info)
    List<IModuleIdentificationReport> getModuleIds();

    /**
     * Returns the pcuList.
     *
     * @return - List of pcuList.
     */
    // 1 - 16 times: cash unit state, fill value, content (cashOnly)
    List<ISimplifiedPcu> getPcuList();

    /**
     * Get the failure report number.
     *
     * @return - Failure report number
     */
    short getReportNr();

    /**
     * Returns the system use history.
     *
     * @return System use history.
     */
    ISystemUseHistory getSystemUseHistory();

}
