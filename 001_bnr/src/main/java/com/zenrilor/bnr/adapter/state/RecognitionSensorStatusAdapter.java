package com.zenrilor.bnr.adapter.state;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Unlike the other element layouts, errorCode comes before the two functional statuses.
 * getFieldOrder must follow the native layout exactly.
 */
public class RecognitionSensorStatusAdapter extends Structure 
{
	/** id of the element */
	public int		id;
	/** operational status indicator of the element */
	public int		operationalStatus;
	/** error code of the element */
	public int		errorCode;
	/** upper functional status of the element */
	public int		upFunctionalStatus;
	/** lower functional status of the element */
	public int		downFunctionalStatus;
    
	public static class ByReference extends RecognitionSensorStatusAdapter implements Structure.ByReference{};
	
    @Override
    protected List<?> getFieldOrder()
    {
		return Arrays.asList(
				"id",
				"operationalStatus",
				"errorCode",
				"upFunctionalStatus",
				"downFunctionalStatus"

				);
    }
}
