/*
 * JNA mirror of a native status record of three ints laid out as id, operationalStatus,
 * functionalStatus, with no errorCode field and no decoding logic.
 */
package com.zenrilor.bnr.adapter.state;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CoverStatusAdapter extends Structure {
	public static class ByReference extends CoverStatusAdapter implements Structure.ByReference {}
	public int id;
	public int operationalStatus;
	public int functionalStatus;
	protected List<?> getFieldOrder() {
		return Arrays.asList("id", 
				"operationalStatus", 
				"functionalStatus");
    }

}
