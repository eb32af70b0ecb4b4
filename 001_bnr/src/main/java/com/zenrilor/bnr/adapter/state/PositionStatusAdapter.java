/*
 * Maps a native record of three ints: a position, then its content status and its shutter status.
 */
package com.zenrilor.bnr.adapter.state;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class PositionStatusAdapter extends Structure 
{
	/** position */
    public int                position;
	/** content status of the position */
    public int                contentStatus;
	/** shutter status of the position */
    public int                shutterStatus;
    
	public static class ByReference extends PositionStatusAdapter implements Structure.ByReference{};
	
    @Override
    protected List<?> getFieldOrder() 
    {
		// JNA takes the native layout from this list rather than from the declaration order, so
		// the list must match the native struct.
		return Arrays.asList(
				"position",
				"contentStatus",
				"shutterStatus"
				);
    }

}
