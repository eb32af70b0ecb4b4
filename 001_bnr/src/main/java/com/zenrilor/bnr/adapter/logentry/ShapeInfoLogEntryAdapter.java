/*
 * JNA mapping of two 16-bit registers, transportabilityTestRegister then shapeDetailRegister, laid
 * out in the getFieldOrder order; ByReference makes enclosing structures store a pointer.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class ShapeInfoLogEntryAdapter extends Structure {
	
	public short transportabilityTestRegister;  
	public short shapeDetailRegister;  
	
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("transportabilityTestRegister", "shapeDetailRegister");
	}
	
	public static class ByReference extends ShapeInfoLogEntryAdapter implements Structure.ByReference {
	}
}
