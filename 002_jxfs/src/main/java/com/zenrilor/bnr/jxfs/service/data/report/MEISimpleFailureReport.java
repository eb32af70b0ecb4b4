package com.zenrilor.bnr.jxfs.service.data.report;

import com.zenrilor.bnr.jxfs.device.MEIModuleIdentification;
import com.zenrilor.bnr.jxfs.device.state.MEISystemStatus;
import com.zenrilor.bnr.jxfs.service.data.MEICashUnit;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEISystemUseHistory;
import com.zenrilor.bnr.jxfs.service.data.logentry.LogEntry;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * Base for the bill transport reports, which override getReportType and getLogEntries. Module
 * identifications and the cash unit are set only after construction.
 */
public class MEISimpleFailureReport implements Serializable, IReport {

	private static final long serialVersionUID = -1840655111345929556L;
	private MEISystemUseHistory systemUseHistory = null;
	private MEISystemStatus systemStatus = null;

	/**
	 * Null until setModuleIdentifications is called, and hasModuleIdentifications tests only for
	 * null.
	 */
	private Vector<MEIModuleIdentification> moduleIdentifications;
	private MEICashUnit cashUnit;
	private int reportNr;
	private int escrowContent;

	/**
	 * The base constructor
	 * 
	 * @param reportNr
	 *            int; a number for this report
	 * @param systemUseHistory
	 *            {@link MEISystemUseHistory}; historical system use data
	 * @param escrowContent
	 *            (a short value) @see getEscrowContent()
	 * @param systemStatus
	 *            {@link MEISystemStatus}; the current status of the system
	 */
	public MEISimpleFailureReport(int reportNr, MEISystemUseHistory systemUseHistory, int escrowContent,
			MEISystemStatus systemStatus) {
		this.systemUseHistory = systemUseHistory;
		this.systemStatus = systemStatus;
		this.reportNr = reportNr;
		this.escrowContent = escrowContent;
	}

	@Override
	public Date getDate() {
		// Null when the report has no use history, which also makes getFormattedDate return an
		// empty string.
		Date result = null;
		if (getSystemUseHistory() != null) {
			result = getSystemUseHistory().getCurrentDateTime();
		}
		return result;
	}

	@Override
	public int getEscrowContent() {
		return escrowContent;
	}

	public String getFormattedDate() {
		String result = "";
		if (getDate() != null) {
			// A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
			// gives a two-digit year, month and day, an underscore, then 24-hour time.
			SimpleDateFormat formatter = new SimpleDateFormat("yyMMdd_HHmmss");
			result = formatter.format(getDate());
		}
		return result;
	}

	@Override
	public Vector<LogEntry> getLogEntries() {
		// Simple failure reports carry no log entries; the transport reports override this.
		return null;
	}

	/**
	 * Get the module identifications data available for this report
	 * 
	 * @return {@link Vector} of {@link MEIModuleIdentification}s
	 */
	public Vector<MEIModuleIdentification> getModuleIdentifications() {
		return moduleIdentifications;
	}

	@Override
	public int getReportNr() {
		return reportNr;
	}

	@Override
	public ReportType getReportType() {
		return IReport.ReportType.SIMPLE_FAILURE;
	}

	@Override
	public MEISystemStatus getSystemStatus() {
		return systemStatus;
	}

	@Override
	public MEISystemUseHistory getSystemUseHistory() {
		return systemUseHistory;
	}

	/**
	 * return true if the report contains module identification data
	 * 
	 * @return true or false
	 */
	public boolean hasModuleIdentifications() {
		return moduleIdentifications != null;
	}

	/** Set the module identifications for this report */
	public void setModuleIdentifications(Vector<MEIModuleIdentification> moduleIdentifications) {
		this.moduleIdentifications = moduleIdentifications;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		return sb.toString();
	}

	public MEICashUnit getCashUnit() {
		return cashUnit;
	}

	public void setCashUnit(MEICashUnit cashUnit) {
		this.cashUnit = cashUnit;
	}

}
