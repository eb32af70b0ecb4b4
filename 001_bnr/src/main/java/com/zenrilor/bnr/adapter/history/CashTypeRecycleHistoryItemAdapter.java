/*
 * Holds one native entry pairing a cash type with a count. CashTypeRecycleHistoryItemsAdapter
 * embeds ten of these and does the conversion.
 */
package com.zenrilor.bnr.adapter.history;

import com.zenrilor.bnr.adapter.cashunit.CashTypeAdapter;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CashTypeRecycleHistoryItemAdapter extends Structure
{
	public static class ByReference extends CashTypeRecycleHistoryItemAdapter
		implements Structure.ByReference
	{
	}

	/**
	 * Created up front because JNA needs the inline nested structure to exist to compute the
	 * layout.
	 */
	public CashTypeAdapter cashType;
	public short stackedWhileRecyclerFullCount;

	public CashTypeRecycleHistoryItemAdapter()
	{
		super();
		this.cashType = new CashTypeAdapter();
		this.stackedWhileRecyclerFullCount = 0;
	}

	protected List<?> getFieldOrder()
	{
		return Arrays.asList("cashType", "stackedWhileRecyclerFullCount");
	}
}
