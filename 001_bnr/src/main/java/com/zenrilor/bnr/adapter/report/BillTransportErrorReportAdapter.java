/*
 * Maps a native bill transport error report, read through JNA, onto a BillTransportErrorReport
 * object. Native code fills the structure first. serialize then walks the first size log entries,
 * converts each nested adapter through its own serialize call, and builds the report from the
 * results. Any failure is logged and rethrown as BnrApiException with code 4.
 */
package com.zenrilor.bnr.adapter.report;

import com.zenrilor.bnr.adapter.history.use.SystemUseHistoryAdapter;
import com.zenrilor.bnr.adapter.list.ModuleIdentificationsReportListAdapter;
import com.zenrilor.bnr.adapter.list.SimplifiedPcuListAdapter;
import com.zenrilor.bnr.adapter.logentry.BillTransportLogEntryAdapter;
import com.zenrilor.bnr.adapter.state.FullSystemStatusAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.report.BillTransportErrorReport;
import com.zenrilor.bnr.report.IBillTransportErrorReport;
import com.zenrilor.bnr.report.logEntry.IBillTransportLogEntry;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class BillTransportErrorReportAdapter extends Structure {
	private static Logger log = Logger.getLogger(BillTransportErrorReportAdapter.class);
	
	/**
	 * ByReference lets JNA pass or return this structure as a pointer instead of by value.
	 */
	static public class ByReference extends BillTransportErrorReportAdapter implements Structure.ByReference {}

	public short reportNr;
	public SystemUseHistoryAdapter systemUseHistory;
	public int escrowContent = 0;
	public FullSystemStatusAdapter fullSystemStatus;
	public int size = 0;
	/**
	 * The 400 slots fix the size of the native array, while serialize reads only the first size of
	 * them.
	 */
	public BillTransportLogEntryAdapter[] logEntries = new BillTransportLogEntryAdapter[400];
	public ModuleIdentificationsReportListAdapter moduleIds;
	public SimplifiedPcuListAdapter pcuList;
	
	@SuppressWarnings("rawtypes")
	protected List getFieldOrder() {
		// JNA lays out native memory in this order, so it must match the native declaration field
		// for field, including the fixed array lengths.
		return Arrays.asList("reportNr",
				"systemUseHistory",
				"escrowContent",
				"fullSystemStatus",
				"size",
				"logEntries",
				"moduleIds",
				"pcuList");
	}

	public IBillTransportErrorReport serialize() throws BnrApiException {
		List<IBillTransportLogEntry> logEntriesList = new ArrayList<IBillTransportLogEntry>();
		IBillTransportErrorReport report = null;
		
		try {
			// size is read from native memory and is not checked against the array. A value above
			// 400 raises ArrayIndexOutOfBoundsException, which the Throwable handler turns into
			// BnrApiException. A size of 0 gives the report an empty list.
			for(int i = 0; i < size; i++) {
				BillTransportLogEntryAdapter logEnt = logEntries[i];
				IBillTransportLogEntry item = logEnt.serialize();
				// Entries that fail Helpers.isParameterNotNull are dropped, so the list can hold
				// fewer than size items.
				if( Helpers.isParameterNotNull(item) ) {
					logEntriesList.add(item);
				}	
			}
			
			report = new BillTransportErrorReport(
					escrowContent,
					fullSystemStatus.serialize(),
					logEntriesList,
					moduleIds.serialize(),
					pcuList.serialize(),
					reportNr,
					systemUseHistory.serialize());
			
		} catch(NullPointerException e) {
			// A null nested adapter or log entry ends up here. It is logged without a message and
			// mapped to the same code 4 as any other failure.
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
		
		return report;
	}
}
