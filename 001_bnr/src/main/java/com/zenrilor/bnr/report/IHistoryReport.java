package com.zenrilor.bnr.report;

import com.zenrilor.bnr.enums.HistoryReportReason;
import com.zenrilor.bnr.history.IBillAcceptanceHistory;
import com.zenrilor.bnr.history.IBillDispenseHistory;
import com.zenrilor.bnr.history.ISystemFailureHistory;
import com.zenrilor.bnr.history.ISystemRestartHistory;
import com.zenrilor.bnr.history.ISystemUseHistory;
import com.zenrilor.bnr.module.IModuleHistory;

import java.util.List;

/**
 * The interface History report: is used for creating a history report of the NV200's bill transport history.
 */
public interface IHistoryReport {
    /**
     * Returns the Bill acceptance history.
     *
     * @return the bill acceptance history
     */
    IBillAcceptanceHistory getBillAcceptanceHistory();

    /**
     * Returns the Bill dispense history.
     *
     * @return the bill dispense history
     */
    IBillDispenseHistory getBillDispenseHistory();

    /**
     * Returns the change information.
     *
     * @return the change information
     */
    String getChangeInfo();

    /**
     * Returns the history item list.
     *
     * @return the list
     */
    List<IModuleHistory> getModuleList();

    /**
     * Returns the history reason.
     *
     * @return the reason
     */
    HistoryReportReason getReason();

    /**
     * Returns the history report number.
     *
     * @return report number
     */
    short getReportNr();

    /**
     * Returns the System failure history. The system failure history shows information about failure behavior, (e.g.
     * number of jams, etc.).
     *
     * @return the system failure history
     */
    ISystemFailureHistory getSystemFailureHistory();

    /**
     * Returns the System restart history. The restart history shows information (e.g. number or resets, number or used
     * batteries, etc.)
     *
     * @return the system restart history
     */
    ISystemRestartHistory getSystemRestartHistory();

    /**
     * Returns the System use history. The use history shows information (e.g. number of cashbox removals).
     *
     * @return the system use history
     */
    ISystemUseHistory getSystemUseHistory();

}
