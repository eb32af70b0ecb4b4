/*
 * Loader variant of the module status union. At eight ints (32 bytes) it ties with the recycler
 * layout as the largest member, which sets the union's size. Its fields map one-to-one onto the
 * loader StatusOverview constructor arguments.
 */
package com.zenrilor.bnr.adapter.state.overview;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class LoaderStatusOverviewAdapter extends Structure {
	public int id;
	public int operationalStatus;
	public int errorCode;
	public int billStorageStatus;
	public int billTransportStatus;
	public int billTransportSection;
	public int cashTypeStatus;
	public int functionalStatus;

	public static class ByReference extends LoaderStatusOverviewAdapter implements
			Structure.ByReference {
	}

	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("id", "operationalStatus", "errorCode",
				"billStorageStatus", "billTransportStatus", "billTransportSection",
				"cashTypeStatus", "functionalStatus");
	}
	
}
