/*
 * JNA mapping of a native record with two 16-bit fields, recognitionResult and rejectionCode,
 * followed by an embedded CashTypeAdapter; the getFieldOrder list fixes the offset of each field.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.zenrilor.bnr.adapter.cashunit.CashTypeAdapter;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class RecognitionLogEntryAdapter extends Structure {
	
	public short recognitionResult;
	public short rejectionCode;
	public CashTypeAdapter xfsCashType;  
	
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("recognitionResult", "rejectionCode", "xfsCashType");
	}
	
	public static class ByReference extends RecognitionLogEntryAdapter implements Structure.ByReference {
	}
}
