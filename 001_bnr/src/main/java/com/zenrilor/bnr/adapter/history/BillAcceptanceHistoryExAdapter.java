/*
 * Reads an extended acceptance history whose parts are reached through native pointers rather than
 * being embedded. The constructor leaves every pointer null; initFields allocates the pointed-to
 * structures and sizes the cash type block from cashTypeHistorySize, so that count must be set
 * before initFields is called. serialize needs initFields to have run, because with null pointers
 * it fails with BnrApiException(4). The cash type entries form one contiguous block, which
 * GlobalInletAcceptanceHistoryAdapter.serialize walks using the count.
 */
package com.zenrilor.bnr.adapter.history;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.BillAcceptanceHistory;
import com.zenrilor.bnr.history.IBillAcceptanceHistory;
import com.zenrilor.bnr.history.ICashTypeRecycleHistoryItem;
import com.zenrilor.bnr.history.IInletAcceptanceHistory;
import com.zenrilor.bnr.history.ILoaderAcceptanceHistory;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class BillAcceptanceHistoryExAdapter extends Structure
{
	private static Logger log = Logger.getLogger(BillAcceptanceHistoryExAdapter.class);
	public static class ByReference extends BillAcceptanceHistoryExAdapter implements Structure.ByReference
	{
	}

	/**
	 * ByReference fields are passed to native code as pointers. The null values set by the
	 * constructor therefore go out as null pointers until initFields replaces them.
	 */
	public GlobalInletAcceptanceHistoryAdapter.ByReference globalInletAcceptanceHistory;
	public int cashTypeHistorySize;
	public CashTypeAcceptanceHistoryAdapter.ByReference cashTypeAcceptanceHistory;
	public LoaderAcceptanceHistoryAdapter.ByReference loaderAcceptanceHistory;
	public CashTypeRecycleHistoryItemsAdapter.ByReference recycleAcceptanceHistory;	

	public BillAcceptanceHistoryExAdapter()
	{
		super();

		globalInletAcceptanceHistory = null;
		cashTypeAcceptanceHistory = null;
		loaderAcceptanceHistory = null;
		recycleAcceptanceHistory = null;
	}

	/**
	 * The list, not the declaration order, sets the native layout, so the size integer comes first
	 * in memory.
	 */
	protected List<?> getFieldOrder()
	{
		return Arrays.asList("cashTypeHistorySize", "globalInletAcceptanceHistory", "cashTypeAcceptanceHistory",
			"loaderAcceptanceHistory", "recycleAcceptanceHistory");
	}

	public void initFields()
	{
		globalInletAcceptanceHistory = new GlobalInletAcceptanceHistoryAdapter.ByReference();
		loaderAcceptanceHistory = new LoaderAcceptanceHistoryAdapter.ByReference();
		recycleAcceptanceHistory = new CashTypeRecycleHistoryItemsAdapter.ByReference();

		cashTypeAcceptanceHistory = new CashTypeAcceptanceHistoryAdapter.ByReference();
		// With a size of zero or less, the cash type pointer still refers to one structure and
		// nothing further is reserved.
		if (cashTypeHistorySize > 0)
		{
			// reserves contiguous native memory for all cash type entries
			cashTypeAcceptanceHistory.toArray(cashTypeHistorySize);
		}
	}

	public IBillAcceptanceHistory serialize() throws BnrApiException
	{
		IBillAcceptanceHistory result = null;

		try
		{
			// The count and the pointer are passed along because the inlet adapter expands the
			// block into that many items. For example, a size of 3 yields three cash type entries
			// in the inlet history.
			IInletAcceptanceHistory iah = globalInletAcceptanceHistory.serialize(cashTypeHistorySize, cashTypeAcceptanceHistory);
			ILoaderAcceptanceHistory lah = loaderAcceptanceHistory.serialize();
			List<ICashTypeRecycleHistoryItem> rah = recycleAcceptanceHistory.serialize();

			result = new BillAcceptanceHistory(iah, lah, rah);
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
