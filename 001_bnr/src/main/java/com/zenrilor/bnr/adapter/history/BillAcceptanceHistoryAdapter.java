/*
 * Mirrors a native bill-acceptance history record as a JNA structure and converts it into a
 * BillAcceptanceHistory. The inlet, loader and recycle parts are nested structures stored inline,
 * not behind pointers, in the order getFieldOrder gives. serialize converts each part in turn and
 * then combines the three results into one object.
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

public class BillAcceptanceHistoryAdapter extends Structure
{
	private static Logger log = Logger.getLogger(BillAcceptanceHistoryAdapter.class);
	public static class ByReference extends BillAcceptanceHistoryAdapter implements Structure.ByReference
	{
	}

	/**
	 * Nested Structure fields are laid out inline, so each one must be non-null before JNA sizes
	 * or reads this structure. The constructor creates all three for that reason.
	 */
	public InletAcceptanceHistoryAdapter inletAcceptanceHistory;			
	public LoaderAcceptanceHistoryAdapter loaderAcceptanceHistory;
	public CashTypeRecycleHistoryItemsAdapter recycleAcceptanceHistory;	

	public BillAcceptanceHistoryAdapter()
	{
		super();
		this.inletAcceptanceHistory = new InletAcceptanceHistoryAdapter();
		this.loaderAcceptanceHistory = new LoaderAcceptanceHistoryAdapter();
		this.recycleAcceptanceHistory = new CashTypeRecycleHistoryItemsAdapter();
	}

	/**
	 * JNA lays out native memory in this order, not in declaration order, so the list must match
	 * the native record field for field.
	 */
	protected List<?> getFieldOrder()
	{
		return Arrays.asList("inletAcceptanceHistory", "loaderAcceptanceHistory", "recycleAcceptanceHistory");
	}

	public IBillAcceptanceHistory serialize() throws BnrApiException
	{
		IBillAcceptanceHistory result = null;

		// Any failure is logged and replaced by BnrApiException(4), including a BnrApiException(4)
		// from the recycle list, which the Throwable handler catches. Callers therefore see one
		// error code whatever went wrong.
		try
		{
			IInletAcceptanceHistory iah = inletAcceptanceHistory.serialize();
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
