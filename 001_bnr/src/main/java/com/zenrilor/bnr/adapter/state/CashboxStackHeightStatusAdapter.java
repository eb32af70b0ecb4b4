/*
 * JNA mirror of a native status record of four ints in the order id, operationalStatus, errorCode,
 * functionalStatus; errorCode precedes functionalStatus here, unlike the diverter layout.
 */
package com.zenrilor.bnr.adapter.state;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CashboxStackHeightStatusAdapter extends Structure {
	
	public static class ByReference extends CashboxStackHeightStatusAdapter implements Structure.ByReference {}
	public int id;
    public int operationalStatus;
    public int errorCode;
    public int functionalStatus;
	
    protected List<?> getFieldOrder() {
		return Arrays.asList("id", 
				"operationalStatus", 
				"errorCode", 
				"functionalStatus");
    }

}
