/*
 * JNA structure holding the four 16-bit failure counters shared by modules; it is embedded by
 * value in the cashbox and loader records, and the union reads it directly for any other module.
 */
package com.zenrilor.bnr.adapter.history.failure;

import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.List;

public class DefaultModuleFailureHistoryAdapter extends Structure
{
	public static class ByReference extends
			DefaultModuleFailureHistoryAdapter implements Structure.ByReference {
	}

	public short hardwareFailureCount;
	public short billJamCount;
	public short billErrorCount;
	public short transportErrorCount;

	protected List<?> getFieldOrder()
	{
		List<String> s = new ArrayList<String>();
		s.add("hardwareFailureCount");
		s.add("billJamCount");
		s.add("billErrorCount");
		s.add("transportErrorCount");
		return s;
	}

}
