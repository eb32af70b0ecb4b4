package com.zenrilor.bnr.report;

import com.zenrilor.bnr.cashunit.ISimplifiedPcu;
import com.zenrilor.bnr.history.ISystemUseHistory;
import com.zenrilor.bnr.module.IModuleIdentificationReport;
import com.zenrilor.bnr.state.IFullSystemStatus;

import java.util.List;

/**
 * SimpleFailureReport used when failure reports do not contain bill transport specific content.
 *
 */
public interface ISimpleFailureReport {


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
     * Get the report number.
     *
     * @return - Report number
     */
    short getReportNr();

    /**
     * Returns the system use history.
     *
     * @return System use history.
     */
    ISystemUseHistory getSystemUseHistory();
}
