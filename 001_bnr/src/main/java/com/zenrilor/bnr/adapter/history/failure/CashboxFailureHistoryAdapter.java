/*
 * JNA structure mirroring the native cashbox failure record: the common module failure counters
 * embedded by value, followed by a 16-bit count of not-armed events.
 */
package com.zenrilor.bnr.adapter.history.failure;

import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.List;

public class CashboxFailureHistoryAdapter extends Structure
{
	public static class ByReference extends
			CashboxFailureHistoryAdapter implements Structure.ByReference {
	}

	public DefaultModuleFailureHistoryAdapter moduleFailureHistory;
	public short notArmedCount;

	protected List<?> getFieldOrder()
	{
		List<String> s = new ArrayList<String>();
		s.add("moduleFailureHistory");
		s.add("notArmedCount");
		return s;
	}

}
