/*
 * JNA mirror of a four-int native status record laid out as id, operationalStatus, errorCode,
 * functionalStatus; LoaderElementStatusItemAdapter reads it for class type 18 elements.
 */
package com.zenrilor.bnr.adapter.state;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class FlapStatusAdapter extends Structure {
	
	public static class ByReference extends FlapStatusAdapter implements Structure.ByReference {}
	public int id;
    public int operationalStatus;
    public int errorCode;
    public int functionalStatus;
	
    protected List<?> getFieldOrder() {
		return Arrays.asList("id", 
				"operationalStatus", 
				"errorCode",
				"functionalStatus"
			);
    }

}
