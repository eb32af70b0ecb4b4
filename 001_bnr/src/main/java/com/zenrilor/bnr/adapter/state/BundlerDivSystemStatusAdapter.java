/*
 * JNA mirror of a native status record of four ints laid out as id, operationalStatus,
 * functionalStatus, errorCode; it only carries data and has no serialize step of its own.
 */
package com.zenrilor.bnr.adapter.state;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class BundlerDivSystemStatusAdapter extends Structure {
	
	public static class ByReference extends BundlerDivSystemStatusAdapter implements Structure.ByReference {}
	public int id;
    public int operationalStatus;
    public int functionalStatus;
    public int errorCode;
	
    protected List<?> getFieldOrder() {
		return Arrays.asList("id", 
				"operationalStatus", 
				"functionalStatus",
				"errorCode");
    }

}
