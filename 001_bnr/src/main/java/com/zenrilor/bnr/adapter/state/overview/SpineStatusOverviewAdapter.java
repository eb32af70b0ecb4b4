/*
 * Spine variant of the module status union. It has the same five-int layout as the main module
 * variant, but its errorCode is decoded through ModuleErrorCode.
 */
package com.zenrilor.bnr.adapter.state.overview;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class SpineStatusOverviewAdapter extends Structure {
	public int id;
	public int operationalStatus;
	public int errorCode;
	public int billTransportStatus;
	public int billTransportSection;

	public static class ByReference extends SpineStatusOverviewAdapter implements
			Structure.ByReference {
	}

	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("id", "operationalStatus", "errorCode",
				"billTransportStatus", "billTransportSection");
	}
	
}
