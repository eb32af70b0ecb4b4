/*
 * Native-memory mirror of a stacker status record: four int codes laid out in the order
 * getFieldOrder gives. The ByReference subclass passes the record as a pointer.
 */
package com.zenrilor.bnr.adapter.state;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Adapter for IStackerStatus
 * 
 *
 */
public class StackerStatusAdapter extends Structure {

	public int id;
	public int operationalStatus;
	public int functionalStatus;
	public int errorCode;

	public static class ByReference extends StackerStatusAdapter implements
			Structure.ByReference {
	}

	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("id", "operationalStatus", "functionalStatus",
				"errorCode");
	}
	
}
