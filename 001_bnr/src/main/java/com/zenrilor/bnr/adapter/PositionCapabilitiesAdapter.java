/*
 * JNA structure for one position's capabilities, stored in the items array of the position list
 * adapter and converted to and from IPositionCapabilities by CapabilitiesAdapter. getFieldOrder
 * lists the fields in native layout order, so a new field must be added there as well.
 */
package com.zenrilor.bnr.adapter;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class PositionCapabilitiesAdapter extends Structure {

	 public static class ByReference extends PositionCapabilitiesAdapter implements Structure.ByReference {} 
	  
	 public int position;
	 public boolean shutterStatusSupported;
	 public boolean shutterCmd;	 
	 public boolean contentStatusSupported;
	 public int maxItems;
	 public boolean input;
	 public boolean output;
	 public boolean rollback;
	 public boolean refusal;

	 @Override
	 protected List<?> getFieldOrder() {
		return Arrays.asList("position", "shutterStatusSupported", "shutterCmd", "contentStatusSupported", 
				"maxItems", "input", "output", "rollback", "refusal");
	 }
}
