/*
 * Holds one native per-cash-type acceptance counter record and does no conversion itself.
 * GlobalInletAcceptanceHistoryAdapter reads these records from a contiguous block and converts
 * them.
 */
package com.zenrilor.bnr.adapter.history;

import com.zenrilor.bnr.adapter.cashunit.CashTypeAdapter;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CashTypeAcceptanceHistoryAdapter extends Structure
{
	public static class ByReference extends CashTypeAcceptanceHistoryAdapter implements Structure.ByReference
	{
	}

	/**
	 * The cash type is embedded inline, so it is created in the constructor for JNA to size the
	 * structure. The mix of short and int widths must match the native field types, since JNA
	 * derives the offsets from them.
	 */
	public CashTypeAdapter cashType;
	public short confusionCount;
	public short forgeryCount;
	public short fitnessRejectCount;
	public int validCount;
	public int validUnfitCount;
	public short suspectCount;

	public CashTypeAcceptanceHistoryAdapter()
	{
		super();
		this.cashType = new CashTypeAdapter();
		this.confusionCount = 0;
		this.forgeryCount = 0;
		this.fitnessRejectCount = 0;
		this.validCount = 0;
		this.validUnfitCount = 0;
		this.suspectCount = 0;
	}

	protected List<?> getFieldOrder()
	{
		return Arrays.asList("cashType", "confusionCount", "forgeryCount", "fitnessRejectCount", "validCount",
			"validUnfitCount", "suspectCount");
	}
}
