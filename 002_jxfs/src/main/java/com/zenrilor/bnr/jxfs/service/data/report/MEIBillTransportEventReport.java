package com.zenrilor.bnr.jxfs.service.data.report;

import com.zenrilor.bnr.jxfs.device.state.MEISystemStatus;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEISystemUseHistory;
import com.zenrilor.bnr.jxfs.service.data.logentry.LogEntry;

import java.util.Vector;

/**
 * Holds the same data as the error report and differs only in getReportType. An instanceof check
 * on the error class therefore also matches events.
 */
public class MEIBillTransportEventReport extends MEIBillTransportErrorReport {

	private static final long serialVersionUID = 7896893427018600089L;

	
	/**
	 * The base constructor
	 * 
	 * @param reportNr int; a number for this report
	 * @param systemUseHistory {@link MEISystemUseHistory}; historical system use data
	 * @param escrowContent int; the number of notes in the escrow or a short value
	 * @param systemStatus {@link MEISystemStatus}; the current status of the system
	 * @param logEntries {@link Vector} with {@link LogEntry}s; a set of events that had happened
	 * 
	 * @see MEIBillTransportErrorReport
	 */
	public MEIBillTransportEventReport(int reportNr,
										  MEISystemUseHistory systemUseHistory,
										  int escrowContent,
										  MEISystemStatus systemStatus,
										  Vector<LogEntry> logEntries) {
		super(reportNr, systemUseHistory, escrowContent, systemStatus, logEntries);
	}

	/**
	 * This override is the only way to tell an event report from an error report.
	 */
	@Override
	public ReportType getReportType() {
		return IReport.ReportType.BILL_TRANSPORT_EVENT;
	}
}
