/*
 * JNA structure for one maintenance sensor entry, an element id followed by a one-byte signal
 * estimation, which MaintenanceInfoAdapter copies into a MaintenanceSensor.
 */
package com.zenrilor.bnr.adapter;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class MaintenanceSensorAdapter extends Structure {

	 public static class ByReference extends MaintenanceSensorAdapter implements Structure.ByReference {} 
	 
	 public int elementId = 0;
	 public byte sensorSignalEstimation = 0; 
	 
	 public MaintenanceSensorAdapter() {};
	 
	 @Override
	 protected List<?> getFieldOrder() {
		return Arrays.asList("elementId", "sensorSignalEstimation");
	 }
}
