package com.zenrilor.bnr.adapter.state;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * The declarations list errorCode before functionalStatus. JNA lays the fields out in
 * getFieldOrder sequence, so functionalStatus is the third native int and errorCode the fourth.
 */
public class SpineInterfaceDiverterStatusAdapter extends Structure 
{
	/** id of the component */
	public int		                                  id;
	/** operational status indicator of the element */
	public int		                                  operationalStatus;
	/** error code if functional status indicates disabled or not working */
	public int		                                  errorCode;
	/** functional status indicator of the element */
	public int		                                  functionalStatus;

	public static class ByReference extends SpineInterfaceDiverterStatusAdapter implements Structure.ByReference{};

    @Override
    protected List<?> getFieldOrder() 
    {
		return Arrays.asList(
				"id",
				"operationalStatus",
				"functionalStatus",
				"errorCode"
				);
    }

}
