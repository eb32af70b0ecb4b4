/*
 * JNA structure for a native list of position status entries: an int capacity set to 2, an int
 * count starting at 0, then two inline entries, at offsets set by getFieldOrder.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.state.PositionStatusAdapter;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class PositionStatusListAdapter extends Structure {
	public static class ByReference extends PositionStatusListAdapter implements Structure.ByReference {

	}

	public int maxSize = 2;

	public int size = 0;

	public PositionStatusAdapter[] items = new PositionStatusAdapter[2];
    
    protected List<?> getFieldOrder() {
        return Arrays.asList(new String[]{"maxSize", "size", "items"});
    }
}
