package com.zenrilor.bnr.adapter.state;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Native positioner element status. JNA maps the fields in getFieldOrder sequence, so id and
 * operationalStatus stay first, matching the element header read through the union.
 */
public class PositionerStatusAdapter extends Structure 
{
	/** id of the component */
	public int		                                           id;
	/** operational status indicator of the elements */
	public int		                                           operationalStatus;
	/** functional status indicator of the elements */
	public int		                                           functionalStatus;
	/** error code if functional status indicates disabled or not working */
	public int		                                           errorCode;
	
	public static class ByReference extends PositionerStatusAdapter implements Structure.ByReference{};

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
