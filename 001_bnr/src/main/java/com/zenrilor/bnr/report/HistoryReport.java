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
 * The Class HistoryReport.
 */
public class HistoryReport implements IHistoryReport {

    /**
     * The Bill acceptance history.
     */
    private IBillAcceptanceHistory billAcceptanceHistory;
    /**
     * The Bill dispense history.
     */
    private IBillDispenseHistory billDispenseHistory;
    /**
     * The Change info.
     */
    private String changeInfo;
    /**
     * The Module list.
     */
    private List<IModuleHistory> moduleList;
    /**
     * The Reason.
     */
    private HistoryReportReason reason;
    /**
     * The Report nr.
     */
    private short reportNr;
    /**
     * The System failure history.
     */
    private ISystemFailureHistory systemFailureHistory;
    /**
     * The System restart history.
     */
    private ISystemRestartHistory systemRestartHistory;
    /**
     * The System use history.
     */
    private ISystemUseHistory systemUseHistory;

    /**
     * Instantiates a new History report.
     *
     * @param reportNr               the report nr
     * @param reasonValue            the reason value
     * @param changeInfo             the change info
     * @param billAcceptanceHistory  the bill acceptance history
     * @param billDispenseHistory    the bill dispense history
     * @param systemRestartHistory   the system restart history
     * @param systemFailureHistory   the system failure history
     * @param systemUseHistory       the system use history
     * @param modulesHistoryItemList the modules history item list
     */
    public HistoryReport(short reportNr, int reasonValue, String changeInfo,
                         IBillAcceptanceHistory billAcceptanceHistory, IBillDispenseHistory billDispenseHistory,
                         ISystemRestartHistory systemRestartHistory, ISystemFailureHistory systemFailureHistory,
                         ISystemUseHistory systemUseHistory, List<IModuleHistory> modulesHistoryItemList) {
        // Parameter order differs from field order, and the last parameter is stored as
        // moduleList; keep the two in step when adding fields.
        this.reportNr = reportNr;
        // Only the reason is decoded from a raw code; an unknown value yields whatever getByCode
        // returns for it, and the int itself is not kept.
        this.reason = HistoryReportReason.getByCode(reasonValue);
        this.changeInfo = changeInfo;
        // The history objects and the module list are stored by reference with no null checks, so
        // the getters may return null.
        this.billAcceptanceHistory = billAcceptanceHistory;
        this.billDispenseHistory = billDispenseHistory;
        this.systemRestartHistory = systemRestartHistory;
        this.systemFailureHistory = systemFailureHistory;
        this.systemUseHistory = systemUseHistory;
        this.moduleList = modulesHistoryItemList;
    }

    /**
     * Returns the billAcceptanceHistory.
     *
     * @return - The billAcceptanceHistory.
     */
    @Override
    public IBillAcceptanceHistory getBillAcceptanceHistory() {
        return billAcceptanceHistory;
    }

    /**
     * Returns the billDispenseHistory.
     *
     * @return - The billDispenseHistory.
     */
    @Override
    public IBillDispenseHistory getBillDispenseHistory() {
        return billDispenseHistory;
    }

    /**
     * Returns the changeInfo.
     *
     * @return - The changeInfo.
     */
    @Override
    public String getChangeInfo() {
        return changeInfo;
    }

    /**
     * Returns the moduleList.
     *
     * @return - The moduleList.
     */
    @Override
    public List<IModuleHistory> getModuleList() {
        return moduleList;
    }

    /**
     * Returns the reason.
     *
     * @return - The reason.
     */
    @Override
    public HistoryReportReason getReason() {
        // May be whatever getByCode produced for an unrecognised code.
        return reason;
    }

    /**
     * Get the history report nr.
     *
     * @return - History report nr.
     */
    @Override
    public short getReportNr() {
        // A short holds only -32768 to 32767, so the report number must fit that range.
        return reportNr;
    }

    /**
     * Returns the systemFailureHistory.
     *
     * @return - The systemFailureHistory.
     */
    @Override
    public ISystemFailureHistory getSystemFailureHistory() {
        return systemFailureHistory;
    }

    /**
     * Returns the systemRestartHistory.
     *
     * @return - The systemRestartHistory.
     */
    @Override
    public ISystemRestartHistory getSystemRestartHistory() {
        return systemRestartHistory;
    }

    /**
     * Returns the systemUseHistory.
     *
     * @return - The systemUseHistory.
     */
    @Override
    public ISystemUseHistory getSystemUseHistory() {
        return systemUseHistory;
    }

}
