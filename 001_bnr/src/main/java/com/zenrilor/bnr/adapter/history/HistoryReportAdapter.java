/*
 * Mirrors a complete native history report and turns it into one HistoryReport. All nested history
 * adapters are embedded inline in the order getFieldOrder lists, so this structure's size is the
 * sum of theirs and changes whenever any of them changes. serialize converts each part in turn,
 * then adds the report number, the reason and a text decoded from the fixed change-info bytes. If
 * any part fails, the whole report fails with BnrApiException(4).
 */
package com.zenrilor.bnr.adapter.history;

import com.zenrilor.bnr.adapter.history.failure.SystemFailureHistoryAdapter;
import com.zenrilor.bnr.adapter.history.restart.SystemRestartHistoryAdapter;
import com.zenrilor.bnr.adapter.history.use.SystemUseHistoryAdapter;
import com.zenrilor.bnr.adapter.list.ModuleHistoryListAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.IBillAcceptanceHistory;
import com.zenrilor.bnr.history.IBillDispenseHistory;
import com.zenrilor.bnr.history.ISystemFailureHistory;
import com.zenrilor.bnr.history.ISystemRestartHistory;
import com.zenrilor.bnr.history.ISystemUseHistory;
import com.zenrilor.bnr.module.IModuleHistory;
import com.zenrilor.bnr.report.HistoryReport;
import com.zenrilor.bnr.report.IHistoryReport;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class HistoryReportAdapter extends Structure
{
	private static Logger log = Logger.getLogger(HistoryReportAdapter.class);

	public static class ByReference extends HistoryReportAdapter implements Structure.ByReference
	{
	}

	public short reportNr;
	public int reason;
	/**
	 * The array is fixed at 21 bytes to match the native field. Assigning an array of another
	 * length would shift every field after it.
	 */
	public byte [] changeInfo = new byte[21];
	public BillAcceptanceHistoryAdapter billAcceptanceHistory;
	public BillDispenseHistoryAdapter billDispenseHistory;
	public SystemRestartHistoryAdapter systemRestartHistory;
	public SystemFailureHistoryAdapter systemFailureHistory;
	public SystemUseHistoryAdapter systemUseHistory;
	public ModuleHistoryListAdapter moduleList;

	public HistoryReportAdapter()
	{
		super();
		this.reportNr = 0;
		this.reason = 0;
		this.changeInfo = new byte[21];
		// These must be created before the first native access, because JNA needs every inline
		// nested structure in order to compute offsets.
		this.billAcceptanceHistory = new BillAcceptanceHistoryAdapter();
		this.billDispenseHistory = new BillDispenseHistoryAdapter();
		this.systemRestartHistory = new SystemRestartHistoryAdapter();
		this.systemFailureHistory = new SystemFailureHistoryAdapter();
		this.systemUseHistory = new SystemUseHistoryAdapter();
		this.moduleList = new ModuleHistoryListAdapter();
	}

	protected List<?> getFieldOrder()
	{
		return Arrays.asList("reportNr", "reason", "changeInfo", "billAcceptanceHistory",
			"billDispenseHistory", "systemRestartHistory", "systemFailureHistory", "systemUseHistory",
			"moduleList");
	}

	/**
	 * A BnrApiException from a nested serialize, such as the acceptance or dispense part, is
	 * caught by the Throwable handler, logged again and replaced by a new BnrApiException(4).
	 */
	public IHistoryReport serialize() throws BnrApiException
	{
		IHistoryReport hr = null;

		try
		{
			IBillAcceptanceHistory bah = billAcceptanceHistory.serialize();
			IBillDispenseHistory bdh = billDispenseHistory.serialize();
			ISystemRestartHistory srh = systemRestartHistory.serialize();
			ISystemFailureHistory sfh = systemFailureHistory.serialize();
			ISystemUseHistory suh = systemUseHistory.serialize();
			List<IModuleHistory> mhList = moduleList.serialize();
	
			// The bytes are decoded with the platform default charset. trim then drops leading and
			// trailing characters up to space, which includes zero bytes, so the bytes of "AB"
			// followed by 19 zero bytes give "AB".
			hr = new HistoryReport(reportNr, reason, (new String(changeInfo)).trim(), bah, bdh, srh, sfh, suh, mhList);
		}
		catch (NullPointerException e)
		{
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);
		}
		catch (Throwable e)
		{
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
		
		return hr;
	}
}
