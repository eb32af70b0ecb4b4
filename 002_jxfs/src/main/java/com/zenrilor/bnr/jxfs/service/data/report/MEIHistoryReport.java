package com.zenrilor.bnr.jxfs.service.data.report;

import com.zenrilor.bnr.jxfs.device.state.MEISystemStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIModuleHistory;
import com.zenrilor.bnr.jxfs.service.data.history.MEIBillAcceptanceHistory;
import com.zenrilor.bnr.jxfs.service.data.history.MEIBillDispenseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.failure.MEISystemFailureHistory;
import com.zenrilor.bnr.jxfs.service.data.history.restart.MEISystemRestartHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEISystemUseHistory;
import com.zenrilor.bnr.jxfs.service.data.logentry.LogEntry;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * Report built from history data only. Escrow content is always 0, and the system status and log
 * entries are always null.
 */
public class MEIHistoryReport implements Serializable, IReport {

	private static final long serialVersionUID = 5195190479171204939L;

	/**
	 * The report reasons
	 */
	public enum ReportReason {
		/**
		 * The order of these constants must match REPORT_REASON_DESCRIPTION, which is indexed by
		 * ordinal. It must also match the int codes in convertIntToReportReason.
		 */
		HRR_NR_OF_CYCLES_REACHED, HRR_MODULE_CHANGE, HRR_FIRMWARE_CHANGE, HRR_BILLSET_CHANGE, HRR_MANUAL,
		HRR_MAINTENANCE_DONE
	};
    // belongs to the above enum (order is essential !)
	private static final String[] REPORT_REASON_DESCRIPTION = new String[] {
		"HRR_NR_OF_CYCLES_REACHED",
	    "HRR_MODULE_CHANGE",
		"HRR_FIRMWARE_CHANGE",
		"HRR_BILLSET_CHANGE", 
		"HRR_MANUAL", 
		"HRR_MAINTENANCE_DONE"
	};
	
	private ReportReason reason;
	private String changeInfo;

	private int reportNr;
	private MEIBillAcceptanceHistory billAcceptanceHistory = null;
	private MEIBillDispenseHistory billDispenseHistory = null;
	private MEISystemRestartHistory systemRestartHistory = null;
	private MEISystemFailureHistory systemFailureHistory = null;
	private MEISystemUseHistory systemUseHistory = null;
	/**
	 * The constructor does not set this, so it stays null until setModuleHistories is called.
	 */
	private Vector<MEIModuleHistory> moduleHistories = null;

	/**
	 * 
	 * The base constructor
	 * 
	 * @param reportNr              int; a number for this report
	 * @param reason                {@link ReportReason}; the reason for this report
	 * @param changeInfo            String; a short text describing the change
	 * @param billAcceptorHistory   {@link MEIBillAcceptanceHistory}; historical
	 *                              dedicated data for an acceptor module
	 * @param billDispenserHistory  {@link MEIBillDispenseHistory}; historical
	 *                              dedicated data for a dispenser module
	 * @param systemRestartHistory  {@link MEISystemRestartHistory}; historical
	 *                              system restart data
	 * @param systemFailureHistory  {@link MEISystemFailureHistory}; historical
	 *                              system failure data
	 * @param systemUseHistory      {@link MEISystemUseHistory}; historical system
	 *                              use data
	 */
	public MEIHistoryReport(int reportNr, ReportReason reason, String changeInfo,
			MEIBillAcceptanceHistory billAcceptorHistory, MEIBillDispenseHistory billDispenserHistory,
			MEISystemRestartHistory systemRestartHistory, MEISystemFailureHistory systemFailureHistory,
			MEISystemUseHistory systemUseHistory) {
		this.reportNr = reportNr;
		this.reason = reason;
		this.changeInfo = changeInfo;
		this.billAcceptanceHistory = billAcceptorHistory;
		this.billDispenseHistory = billDispenserHistory;
		this.systemRestartHistory = systemRestartHistory;
		this.systemFailureHistory = systemFailureHistory;
		this.systemUseHistory = systemUseHistory;
	}

	/**
	 * Convert int to report reason
	 * 
	 * @param value int
	 * @return the report reason {@link ReportReason}
	 */
	public static ReportReason convertIntToReportReason(int value) {
		// Maps 0 to 4 onto the first five reasons. Every other value, including negatives and 5,
		// becomes HRR_MAINTENANCE_DONE, so no input throws.
		ReportReason result;
		
		switch (value) {
	    	case 0: result = ReportReason.HRR_NR_OF_CYCLES_REACHED; break;
	    	case 1: result = ReportReason.HRR_MODULE_CHANGE; break;
	    	case 2: result = ReportReason.HRR_FIRMWARE_CHANGE; break;
	    	case 3: result = ReportReason.HRR_BILLSET_CHANGE; break;
	    	case 4: result = ReportReason.HRR_MANUAL; break;
	    	default: result = ReportReason.HRR_MAINTENANCE_DONE; break;
	    }

		return result;
	}

	/**
	 * Return a string for report reason
	 * @param reason the report reason @see ReportReason
	 * @return a string
	 */
	public static String convertReportReasonToString(ReportReason reason) {
		// Looks up by ordinal, so a null reason throws NullPointerException. A new enum constant
		// without a matching string throws ArrayIndexOutOfBoundsException.
		return REPORT_REASON_DESCRIPTION[reason.ordinal()];
	}

	@Override
	public int getEscrowContent() {
		return 0;
	}

	@Override
	public Date getDate() {
		// Taken from the use history's current date/time, and null when the report has no use
		// history.
		Date result = null;
		if (getSystemUseHistory() != null) {
			result = getSystemUseHistory().getCurrentDateTime();
		}
		return result;
	}
	
	public String getFormattedDate() {
		String result = "";
		if (getDate() != null) {
			// A new formatter is made on each call because SimpleDateFormat is not thread-safe.
			// The pattern gives a two-digit year, month and day, an underscore, then 24-hour time,
			// 13 characters in all; with no date the result is an empty string.
			SimpleDateFormat formatter = new SimpleDateFormat("yyMMdd_HHmmss");
			result = formatter.format(getDate());
		}
		return result;
	}

	@Override
	public Vector<LogEntry> getLogEntries() {
		return null;
	}

	@Override
	public int getReportNr() {
		return reportNr;
	}

	@Override
	public ReportType getReportType() {
		return IReport.ReportType.HISTORY;
	}

	@Override
	public MEISystemStatus getSystemStatus() {
		return null;
	}

	/**
	 * The bill acceptance historical data is returned
	 * 
	 * @return {@link MEIBillAcceptanceHistory} or null if not present
	 */
	public MEIBillAcceptanceHistory getBillAcceptanceHistory() {
		return billAcceptanceHistory;
	}

	/**
	 * The bill dispense historical data is returned
	 * 
	 * @return {@link MEIBillDispenseHistory} or null if not present
	 */
	public MEIBillDispenseHistory getBillDispenseHistory() {
		return billDispenseHistory;
	}

	/**
	 * Get a short text that describes the change
	 * 
	 * @return a String
	 */
	public String getChangeInfo() {
		return changeInfo;
	}

	/**
	 * Get the module histories
	 * 
	 * @return a {@link Vector} of {@link MEIModuleHistory}
	 */
	public Vector<MEIModuleHistory> getModuleHistories() {
		return moduleHistories;
	}

	/**
	 * Get the report reason
	 * 
	 * @return the report reason {@link ReportReason}
	 */
	public ReportReason getReportReason() {
		return reason;
	}

	/**
	 * Return system restart history data
	 * 
	 * @return {@link MEISystemRestartHistory}
	 */
	public MEISystemRestartHistory getSystemRestartHistory() {
		return systemRestartHistory;
	}

	/**
	 * Return system failure history data
	 * 
	 * @return {@link MEISystemFailureHistory}
	 */
	public MEISystemFailureHistory getSystemFailureHistory() {
		return systemFailureHistory;
	}

	@Override
	public MEISystemUseHistory getSystemUseHistory() {
		return systemUseHistory;
	}

	/**
	 * Return true if the report contains a module history
	 * 
	 * @return true or false
	 */
	public boolean hasModuleHistories() {
		// An empty vector still counts as present; only null means none.
		return moduleHistories != null;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		return sb.toString();
	}

	/**
	 * Set the module histories
	 * 
	 * @param moduleHistories The moduleHistories to set.
	 */
	public void setModuleHistories(Vector<MEIModuleHistory> moduleHistories) {
		this.moduleHistories = moduleHistories;
	}
}
