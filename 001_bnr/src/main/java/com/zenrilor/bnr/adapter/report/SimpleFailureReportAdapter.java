/*
 * Maps a native simple failure report, read through JNA, onto a SimpleFailureReport. Unlike the
 * bill transport reports, it carries no log entries. serialize converts each nested adapter
 * through its own serialize call. It passes the results in the constructor's order, which differs
 * from the field order.
 */
package com.zenrilor.bnr.adapter.report;

import com.zenrilor.bnr.adapter.history.use.SystemUseHistoryAdapter;
import com.zenrilor.bnr.adapter.list.ModuleIdentificationsReportListAdapter;
import com.zenrilor.bnr.adapter.list.SimplifiedPcuListAdapter;
import com.zenrilor.bnr.adapter.state.FullSystemStatusAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.report.ISimpleFailureReport;
import com.zenrilor.bnr.report.SimpleFailureReport;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class SimpleFailureReportAdapter extends Structure {
	private static Logger log = Logger.getLogger(SimpleFailureReportAdapter.class);
	
	static public class ByReference extends SimpleFailureReportAdapter implements Structure.ByReference {}

	public short reportNr = 0;
	public SystemUseHistoryAdapter systemUseHistory;
	public int escrowContent = 0;
	public FullSystemStatusAdapter fullSystemStatus;
	public ModuleIdentificationsReportListAdapter moduleIds;
	public SimplifiedPcuListAdapter pcuList;
	
	@SuppressWarnings("rawtypes")
	protected List getFieldOrder() {
		// JNA lays out native memory in this order, so it must match the native declaration even
		// though the constructor takes its arguments in another order.
		return Arrays.asList("reportNr",
				"systemUseHistory",
				"escrowContent",
				"fullSystemStatus",
				"moduleIds",
				"pcuList");
	}

	public ISimpleFailureReport serialize() throws BnrApiException {
		ISimpleFailureReport result = null;
		
		try {
			// reportNr comes first here, and the nested results follow in the order the
			// constructor expects.
			result = new SimpleFailureReport(
					reportNr,
					systemUseHistory.serialize(),
					escrowContent,
					fullSystemStatus.serialize(),
					moduleIds.serialize(),
					pcuList.serialize());
			
		} catch(NullPointerException e) {
			// A null nested adapter lands here and is mapped to code 4, like any other failure.
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
		
		return result;
	}
}
