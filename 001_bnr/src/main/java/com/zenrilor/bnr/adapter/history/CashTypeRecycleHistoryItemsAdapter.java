/*
 * Maps a native bounded list of recycle history entries to a Java list. The native list holds a
 * fill count, a capacity and ten inline entries. serialize walks only the first size entries and
 * ignores maxSize.
 */
package com.zenrilor.bnr.adapter.history;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.CashTypeRecycleHistoryItem;
import com.zenrilor.bnr.history.ICashTypeRecycleHistoryItem;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class CashTypeRecycleHistoryItemsAdapter extends Structure
{
	private static Logger log = Logger.getLogger(CashTypeRecycleHistoryItemsAdapter.class);
	public static class ByReference extends CashTypeRecycleHistoryItemsAdapter implements Structure.ByReference
	{
	}

	public int size;
	public int maxSize = 10;
	/**
	 * The array length, not maxSize, decides how many entries are embedded in native memory; both
	 * are 10.
	 */
	public CashTypeRecycleHistoryItemAdapter[] items
		= new CashTypeRecycleHistoryItemAdapter[10];

	public CashTypeRecycleHistoryItemsAdapter()
	{
		super();
		this.size = 0;
		this.maxSize = 10;
		this.items = new CashTypeRecycleHistoryItemAdapter[10];
	}

	protected List<?> getFieldOrder()
	{
		return Arrays.asList("size", "maxSize", "items");
	}

	public List<ICashTypeRecycleHistoryItem> serialize() throws BnrApiException
	{
		List<ICashTypeRecycleHistoryItem> list = new ArrayList<ICashTypeRecycleHistoryItem>();

		try
		{
			// A size of 0 gives an empty list. A size above 10 indexes past the array and ends in
			// BnrApiException(4), like any other failure.
			for (int i = 0; i < size; i++)
			{
				ICashTypeRecycleHistoryItem item = new CashTypeRecycleHistoryItem(items[i].cashType.serialize(),
					items[i].stackedWhileRecyclerFullCount);
				list.add(item);
			}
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
		
		return list;
	}
}
