/*
 * JNA mapping of a 16-bit section followed by an 8-bit position; JNA may add trailing padding
 * after position to meet platform alignment.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class SectionLogEntryAdapter extends Structure {

	public short section;  
	public byte position;  
	
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("section", "position");
	}
	
	public static class ByReference extends SectionLogEntryAdapter implements Structure.ByReference {
	}
}
