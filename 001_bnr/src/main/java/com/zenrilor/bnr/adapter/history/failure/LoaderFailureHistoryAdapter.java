/*
 * JNA structure for the loader failure record: the common module counters, then a 16-bit
 * extraction event count, then the transport error details, laid out in getFieldOrder order.
 */
package com.zenrilor.bnr.adapter.history.failure;

import com.zenrilor.bnr.adapter.history.details.LoaderTransportErrorDetailsAdapter;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.List;

public class LoaderFailureHistoryAdapter extends Structure
{
	public static class ByReference extends
			LoaderFailureHistoryAdapter implements Structure.ByReference {
	}

	public DefaultModuleFailureHistoryAdapter moduleFailureHistory;
	public short extractionEventCount;
	public LoaderTransportErrorDetailsAdapter transportErrorDetails;

	/**
	 * The names must match the field names exactly and must follow the native declaration order,
	 * since the list fixes each field's offset.
	 */
	protected List<?> getFieldOrder()
	{
		List<String> s = new ArrayList<String>();
		s.add("moduleFailureHistory");
		s.add("extractionEventCount");
		s.add("transportErrorDetails");
		return s;
	}

}
