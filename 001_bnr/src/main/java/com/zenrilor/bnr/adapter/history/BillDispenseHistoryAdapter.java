/*
 * Maps a native bill-dispense history to a BillDispenseHistory. The native record holds counters,
 * a capacity (maxSize), a fill count (size) and 61 embedded per-cash-type entries. serialize
 * converts only the first size entries into a list and passes the counters through unchanged;
 * maxSize is never read.
 */
package com.zenrilor.bnr.adapter.history;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.BillDispenseHistory;
import com.zenrilor.bnr.history.CashTypeDispenseHistory;
import com.zenrilor.bnr.history.IBillDispenseHistory;
import com.zenrilor.bnr.history.ICashTypeDispenseHistory;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class BillDispenseHistoryAdapter extends Structure
{
	private static Logger log = Logger.getLogger(BillDispenseHistoryAdapter.class);
	public static class ByReference extends BillDispenseHistoryAdapter implements Structure.ByReference
	{
	}

	public int denominateAmountCount;
	public int amountNotAvailableCount;
	public int billRequestedCount;
	public int billNotAvailableCount;
	public short tooManyBillsCount;
	public short directFromLoaderCount;
	/**
	 * This value is written into native memory as part of the layout. It stays 61, matching the
	 * array length, and serialize never reads it.
	 */
	public int maxSize = 61;
	public int size;
	/**
	 * The array is embedded inline as 61 consecutive structures, so its length fixes the native
	 * size of this record. Changing the length shifts the offset of dispenseAmountCount, which
	 * follows it.
	 */
	public CashTypeDispenseHistoryAdapter[] cashTypeDispenseHistoryItems
		= new CashTypeDispenseHistoryAdapter[61];
	public short dispenseAmountCount;

	public BillDispenseHistoryAdapter()
	{
		super();
		this.denominateAmountCount = 0;
		this.amountNotAvailableCount = 0;
		this.billRequestedCount = 0;
		this.billNotAvailableCount = 0;
		this.tooManyBillsCount = 0;
		this.directFromLoaderCount = 0;
		this.maxSize = 61;
		this.size = 0;
		this.dispenseAmountCount = 0;
		this.cashTypeDispenseHistoryItems = new CashTypeDispenseHistoryAdapter[61];
	}

	/**
	 * In this layout order, dispenseAmountCount sits after the whole array.
	 */
	protected List<?> getFieldOrder()
	{
		return Arrays.asList("denominateAmountCount", "amountNotAvailableCount", "billRequestedCount",
			"billNotAvailableCount", "tooManyBillsCount", "directFromLoaderCount", "maxSize", "size",
			"cashTypeDispenseHistoryItems", "dispenseAmountCount");
	}

	public IBillDispenseHistory serialize() throws BnrApiException
	{
		IBillDispenseHistory result = null;

		try
		{
			List<ICashTypeDispenseHistory> ctdhList = new ArrayList<ICashTypeDispenseHistory>();
	
			// Only the first size entries are used, so a size of 0 gives an empty list. A size
			// above 61 indexes past the array and ends in BnrApiException(4) through the Throwable
			// handler.
			for (int i = 0; i < size; i++)
			{
				CashTypeDispenseHistoryAdapter item = cashTypeDispenseHistoryItems[i];
				ICashTypeDispenseHistory ctdh = new CashTypeDispenseHistory(item.cashType.serialize(),
					item.billRequestedCount, item.billNotAvailableCount);
				ctdhList.add(ctdh);
			}
	
			// size and maxSize are not passed on; the length of the list carries the count
			// instead.
			result = new BillDispenseHistory(denominateAmountCount, amountNotAvailableCount, billRequestedCount,
				billNotAvailableCount, tooManyBillsCount, directFromLoaderCount, ctdhList, dispenseAmountCount);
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
