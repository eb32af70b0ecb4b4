/*
 * JNA structure of three boolean flags, embedded inline in CapabilitiesAdapter and copied field by
 * field into EuroArt6Capability there; getFieldOrder fixes their native order.
 */
package com.zenrilor.bnr.adapter;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class EuroArt6CapabilityAdapter extends Structure {
	  
	 public static class ByReference extends EuroArt6CapabilityAdapter implements Structure.ByReference {} 
	 
	 public boolean category2;
	 public boolean category3;
	 public boolean unfit;
	 
	 @Override
	 protected List<?> getFieldOrder() {
		return Arrays.asList("category2","category3", "unfit");
	 }
}
