package com.zenrilor.bnr.report;

import com.zenrilor.bnr.cashunit.ISimplifiedPcu;
import com.zenrilor.bnr.history.ISystemUseHistory;
import com.zenrilor.bnr.module.IModuleIdentificationReport;
import com.zenrilor.bnr.state.IFullSystemStatus;

import java.util.List;

/**
 * The Class SimpleFailureReport.
 */
public class SimpleFailureReport implements ISimpleFailureReport {

    /**
     * The Escrow content.
     */
    private int escrowContent;
    /**
     * The Full system status.
     */
    private IFullSystemStatus fullSystemStatus;
    /**
     * The Module ids.
     */
    private List<IModuleIdentificationReport> moduleIds;
    /**
     * The Pcu list.
     */
    private List<ISimplifiedPcu> pcuList;
    /**
     * The Report nr.
     */
    private short reportNr;
    /**
     * The System use history.
     */
    private ISystemUseHistory systemUseHistory;

    /**
     * Instantiates a new Simple failure report.
     *
     * @param reportNr         the report nr
     * @param systemUseHistory the system use history
     * @param escrowContent    the escrow content
     * @param fullSystemStatus the full system status
     * @param moduleIds        the module ids
     * @param pcuList          the pcu list
     */
    public SimpleFailureReport(short reportNr, ISystemUseHistory systemUseHistory, int escrowContent,
                               IFullSystemStatus fullSystemStatus, List<IModuleIdentificationReport> moduleIds,
                               List<ISimplifiedPcu> pcuList) {
        // The parameter order here (reportNr and systemUseHistory first) differs from the bill
        // transport reports, where escrowContent comes first.
        this.reportNr = reportNr;
        this.systemUseHistory = systemUseHistory;
        this.escrowContent = escrowContent;
        this.fullSystemStatus = fullSystemStatus;
        // The lists are stored by reference, without copying or null checks.
        this.moduleIds = moduleIds;
        // Unlike the bill transport reports, this report carries no log entries.
        this.pcuList = pcuList;
    }

    /**
     * Returns the escrow content.
     *
     * @return - Last four bills.
     */
    @Override
    public int getEscrowContent() {
        // Per the interface, four one-byte bill entries are packed into this int, with byte 0 the
        // newest.
        return escrowContent;
    }

    /**
     * Returns the fullSystemStatus.
     *
     * @return - The full system status.
     */
    @Override
    public IFullSystemStatus getFullSystemStatus() {
        return fullSystemStatus;
    }

    /**
     * Returns the moduleIds.
     *
     * @return - List of moduleIds
     */
    @Override
    public List<IModuleIdentificationReport> getModuleIds() {
        return moduleIds;
    }

    /**
     * Returns the pcuList.
     *
     * @return - List of pcuList.
     */
    @Override
    public List<ISimplifiedPcu> getPcuList() {
        return pcuList;
    }

    /**
     * Get the failure report number.
     *
     * @return - Failure report number
     */
    @Override
    public short getReportNr() {
        // A short holds only -32768 to 32767, so the report number must fit that range.
        return reportNr;
    }

    /**
     * Returns the system use history.
     *
     * @return System use history.
     */
    @Override
    public ISystemUseHistory getSystemUseHistory() {
        return systemUseHistory;
    }

}
