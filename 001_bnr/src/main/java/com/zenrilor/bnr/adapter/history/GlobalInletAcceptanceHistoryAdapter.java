/*
 * Maps the native global inlet acceptance counters, plus a separate block of per-cash-type
 * counters, to an InletAcceptanceHistory. The block is not part of this structure: its count and
 * pointer arrive as serialize arguments. serialize expands the pointer into that many structures
 * and converts each one. The two reject-detail adapters are embedded inline and convert
 * themselves. Any failure surfaces as BnrApiException(4).
 */
package com.zenrilor.bnr.adapter.history;

import com.zenrilor.bnr.adapter.history.details.InsertionRejectDetailsAdapter;
import com.zenrilor.bnr.adapter.history.details.TransportRejectDetailsAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.CashTypeAcceptanceHistory;
import com.zenrilor.bnr.history.ICashTypeAcceptanceHistory;
import com.zenrilor.bnr.history.IInletAcceptanceHistory;
import com.zenrilor.bnr.history.IInsertionRejectDetails;
import com.zenrilor.bnr.history.ITransportRejectDetails;
import com.zenrilor.bnr.history.InletAcceptanceHistory;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class GlobalInletAcceptanceHistoryAdapter extends Structure
{
	private static Logger log = Logger.getLogger(GlobalInletAcceptanceHistoryAdapter.class);
	public static class ByReference extends GlobalInletAcceptanceHistoryAdapter
		implements Structure.ByReference
	{
	}

	public int insertionStartCount;
	public int insertionRejectCount;
	/**
	 * The reject details are embedded inline between int counters, so getFieldOrder must place
	 * them exactly where the native record has them.
	 */
	public InsertionRejectDetailsAdapter insertionRejectDetails;
	public int transportRejectCount;
	public TransportRejectDetailsAdapter transportRejectDetails;
	public int cancelRejectCount;
	public int unknownCount;
	public int confusionCount;
	public int forgeryCount;
	public int fitnessRejectCount;
	public int validCount;
	public int validUnfitCount;
	public int suspectCount;
	public int stainedCount;
	public int configurationRejectCount;
	public int billRolledBackCount;
	public int cashInTransactionCount;

	public GlobalInletAcceptanceHistoryAdapter()
	{
		super();
		this.insertionStartCount = 0;
		this.insertionRejectCount = 0;
		this.insertionRejectDetails = new InsertionRejectDetailsAdapter();
		this.transportRejectCount = 0;
		this.transportRejectDetails = new TransportRejectDetailsAdapter();
		this.cancelRejectCount = 0;
		this.unknownCount = 0;
		this.confusionCount = 0;
		this.forgeryCount = 0;
		this.fitnessRejectCount = 0;
		this.validCount = 0;
		this.validUnfitCount = 0;
		this.suspectCount = 0;
		this.stainedCount = 0;
		this.configurationRejectCount = 0;
		this.billRolledBackCount = 0;
		this.cashInTransactionCount = 0;
	}

	protected List<?> getFieldOrder()
	{
		return Arrays.asList("insertionStartCount", "insertionRejectCount", "insertionRejectDetails",
			"transportRejectCount", "transportRejectDetails", "cancelRejectCount", "unknownCount",
			"confusionCount", "forgeryCount", "fitnessRejectCount", "validCount", "validUnfitCount",
			"suspectCount", "stainedCount", "configurationRejectCount", "billRolledBackCount",
			"cashInTransactionCount");
	}

	/**
	 * size is the number of consecutive CashTypeAcceptanceHistoryAdapter structures at the
	 * pointer. The pointer must be non-null even when size is 0, because read() is called on it
	 * first; a null pointer ends in BnrApiException(4).
	 */
	public IInletAcceptanceHistory serialize(int size, CashTypeAcceptanceHistoryAdapter.ByReference cashTypeAcceptanceHistory)
		throws BnrApiException
	{
		IInletAcceptanceHistory result = null;
		CashTypeAcceptanceHistoryAdapter [] ctAdapter = null;

		try
		{	
			IInsertionRejectDetails insRejDetailsJava = insertionRejectDetails.serialize();
			ITransportRejectDetails transRejDetailsJava = transportRejectDetails.serialize();

			// toArray uses this structure as element 0 and builds the remaining elements over the
			// memory that follows. The first element is therefore read here explicitly so that it
			// holds current native data.
			cashTypeAcceptanceHistory.read();
			// With a size of 0 or less, ctAdapter stays null and the loop below does not run,
			// which gives an empty list.
			if (size!=0)
			{
				ctAdapter = (CashTypeAcceptanceHistoryAdapter[])cashTypeAcceptanceHistory.toArray(size);
			}
			List<ICashTypeAcceptanceHistory> cashTypeHistoryItemsJava = new ArrayList<ICashTypeAcceptanceHistory>();
			
			// Entries are converted in native order. For example, a size of 2 gives a list of two
			// CashTypeAcceptanceHistory objects, the first built from the structure at the pointer
			// and the second from the one right after it.
			for (int i = 0; i < size; i++)
			{
				CashTypeAcceptanceHistoryAdapter item = ctAdapter[i];
				ICashTypeAcceptanceHistory cashTypeHistoryItemJava = new CashTypeAcceptanceHistory(item.cashType.serialize(),
					item.confusionCount, item.forgeryCount, item.fitnessRejectCount, item.validCount, 
					item.validUnfitCount, item.suspectCount);
				cashTypeHistoryItemsJava.add(cashTypeHistoryItemJava);
			}

			result = new InletAcceptanceHistory(insertionStartCount, insertionRejectCount, insRejDetailsJava,
				transportRejectCount, transRejDetailsJava, cancelRejectCount, unknownCount, confusionCount, forgeryCount,
				fitnessRejectCount, validCount, validUnfitCount, suspectCount, stainedCount, configurationRejectCount,
				billRolledBackCount, cashInTransactionCount, cashTypeHistoryItemsJava);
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
		
		return result;
	}
}
