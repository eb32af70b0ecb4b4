/*
 * JNA mapping of a native record that embeds a DestLogEntryBaseClassAdapter header inline, then an
 * initial and a final section/position pair, each a 16-bit section and an 8-bit position.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class DestinationLogEntryAdapter extends Structure {
	
	public DestLogEntryBaseClassAdapter baseClass;
	public short initialSection;
	public byte initialPosition;
	public short finalSection;
	public byte finalPosition; 
	
	@Override
	protected List<?> getFieldOrder() {
		// The list order sets the native offsets: baseClass takes the start, and JNA pads after
		// each byte position per platform alignment.
		return Arrays.asList("baseClass", "initialSection", "initialPosition", "finalSection", "finalPosition");
	}
	
	public static class ByReference extends DestinationLogEntryAdapter implements Structure.ByReference {
	}
}
