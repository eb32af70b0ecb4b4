/*
 * Mirrors the barcode step payload: a short status and a fixed 25-byte character buffer, which the
 * decoder turns into a trimmed String.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class BarcodeLogEntryAdapter extends Structure
{
	public static class ByReference extends BarcodeLogEntryAdapter implements Structure.ByReference { }
	
	public short status;
	public byte [] characters = new byte[25];
	
	@SuppressWarnings("rawtypes")
	@Override
	protected List getFieldOrder()
	{
		return Arrays.asList("status", "characters");
	}
}
