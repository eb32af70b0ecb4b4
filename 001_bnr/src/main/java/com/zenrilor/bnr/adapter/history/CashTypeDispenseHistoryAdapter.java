/*
 * Holds one native per-cash-type dispense record. BillDispenseHistoryAdapter embeds 61 of these
 * and converts the first size entries itself.
 */
package com.zenrilor.bnr.adapter.history;

import com.zenrilor.bnr.adapter.cashunit.CashTypeAdapter;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CashTypeDispenseHistoryAdapter extends Structure
{
	public static class ByReference extends CashTypeDispenseHistoryAdapter implements Structure.ByReference
	{
	}

	public CashTypeAdapter cashType;
	public int billRequestedCount;
	/**
	 * This is a short, while the matching total in BillDispenseHistoryAdapter is an int; each
	 * width must follow the native record.
	 */
	public short billNotAvailableCount;

	public CashTypeDispenseHistoryAdapter()
	{
		super();
		this.cashType = new CashTypeAdapter();
		this.billRequestedCount = 0;
		this.billNotAvailableCount = 0;
	}

	protected List<?> getFieldOrder()
	{
		return Arrays.asList("cashType", "billRequestedCount", "billNotAvailableCount");
	}
}
