package com.zenrilor.bnr.jxfs.service.data.report;

import com.zenrilor.bnr.jxfs.device.state.MEISystemStatus;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEISystemUseHistory;
import com.zenrilor.bnr.jxfs.service.data.logentry.LogEntry;

import java.io.Serializable;
import java.util.Vector;

/**
 * Adds a log entry list to the simple failure report. The escrow count, status and use history are
 * kept by the superclass.
 */
public class MEIBillTransportErrorReport extends MEISimpleFailureReport implements Serializable {

	private static final long serialVersionUID = -8372860587262760511L;
	/**
	 * The constructor replaces this empty default with its argument, so passing null makes
	 * getLogEntries return null.
	 */
	private Vector<LogEntry> logEntries = new Vector<LogEntry>();

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * Get the {@link LogEntry} items which are stored in the current report
	 * 
	 * @return {@link Vector} of {@link LogEntry}s; the log entries which are
	 *         present in this report, or NULL if not available
	 */
	@Override
	public Vector<LogEntry> getLogEntries() {
		return logEntries;
	}

	/**
	 * The base constructor
	 * 
	 * @param reportNr         int; a number for this report
	 * @param systemUseHistory {@link MEISystemUseHistory}; historical system use
	 *                         data
	 * @param escrowContent    int; the number of notes in the escrow or a short
	 *                         value
	 * @param systemStatus     {@link MEISystemStatus}; the current status of the
	 *                         system
	 * @param logEntries       {@link Vector} with {@link LogEntry}s; a set of
	 *                         events that had happened
	 * 
	 * @see MEISimpleFailureReport
	 */
	public MEIBillTransportErrorReport(int reportNr, MEISystemUseHistory systemUseHistory, int escrowContent,
			MEISystemStatus systemStatus, Vector<LogEntry> logEntries) {
		super(reportNr, systemUseHistory, escrowContent, systemStatus);
		// The caller's vector is stored as is, so later changes to it show up in this report.
		this.logEntries = logEntries;
	}

	@Override
	public ReportType getReportType() {
		return IReport.ReportType.BILL_TRANSPORT_ERROR;
	}
}
