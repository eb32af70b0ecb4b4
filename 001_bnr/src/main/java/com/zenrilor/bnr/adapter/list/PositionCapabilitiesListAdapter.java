/*
 * JNA structure laying out a native list as an int capacity of 2, an int count starting at 0 and
 * two inline position capabilities entries, at offsets set by getFieldOrder.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.PositionCapabilitiesAdapter;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class PositionCapabilitiesListAdapter extends Structure {
	public static class ByReference extends PositionCapabilitiesListAdapter implements Structure.ByReference {

	}

	public int maxSize = 2;

	public int size = 0;

	public PositionCapabilitiesAdapter[] items = new PositionCapabilitiesAdapter[2];
    
    protected List<?> getFieldOrder() {
        return Arrays.asList(new String[]{"maxSize", "size", "items"});
    }
	
}
