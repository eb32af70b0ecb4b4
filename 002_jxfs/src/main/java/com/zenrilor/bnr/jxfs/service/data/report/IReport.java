package com.zenrilor.bnr.jxfs.service.data.report;

import com.zenrilor.bnr.jxfs.device.state.MEISystemStatus;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEISystemUseHistory;
import com.zenrilor.bnr.jxfs.service.data.logentry.LogEntry;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/**
 * Common view of a device report. Each implementation answers getReportType with one fixed
 * constant, and every field it holds must itself be serializable.
 */
public interface IReport extends Serializable {

	/**
	 * The report types for {@link IReport#getReportType()}
	 */
	public enum ReportType {
		/**
		 * Each class returns one of these: SIMPLE_FAILURE for MEISimpleFailureReport,
		 * BILL_TRANSPORT_ERROR and BILL_TRANSPORT_EVENT for the two transport reports, and HISTORY
		 * for MEIHistoryReport.
		 */
		SIMPLE_FAILURE, BILL_TRANSPORT_ERROR, BILL_TRANSPORT_EVENT, HISTORY
	};

	/**
	 * Get the date/time from the current report
	 * 
	 * @return {@link Date}; the date/time of the current report
	 */
	public Date getDate();

	/**
	 * Get the amount of notes located in a stacker of an S-module (Recycler) or in
	 * the stacker of the escrow of the acceptor module
	 * 
	 * @return the number of notes in a stacker
	 */
	public int getEscrowContent();

	/**
	 * Get the {@link LogEntry} items which are stored in the current report
	 * 
	 * @return {@link Vector} of {@link LogEntry}s; the log entries which are
	 *         present in this report, or NULL if not available
	 */
	public Vector<LogEntry> getLogEntries();

	/**
	 * Get the number of the current report
	 * 
	 * @return int; the number of the current report
	 */
	public int getReportNr();

	/**
	 * Get the report type
	 * 
	 * @return {@link ReportType}; the type of the current report
	 */
	public ReportType getReportType();

	/**
	 * Get the system status from this report {@link MEISystemStatus}
	 * 
	 * @return {@link MEISystemStatus}
	 */
	public MEISystemStatus getSystemStatus();

	/**
	 * Get the system use history from this report {@link MEISystemUseHistory}
	 * 
	 * @return {@link MEISystemUseHistory}
	 */
	public MEISystemUseHistory getSystemUseHistory();

}
