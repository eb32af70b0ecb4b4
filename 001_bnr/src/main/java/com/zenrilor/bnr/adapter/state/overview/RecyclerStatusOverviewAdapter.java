/*
 * Recycler variant of the module status union: eight int codes, 32 bytes. billTransportStatus and
 * billTransportSection come before billStorageStatus here, the reverse of the loader layout. Field
 * order therefore cannot be copied between the two.
 */
package com.zenrilor.bnr.adapter.state.overview;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class RecyclerStatusOverviewAdapter extends Structure {
	public int id;
	public int operationalStatus;
	public int errorCode;
	public int billTransportStatus;
	public int billTransportSection;
	public int billStorageStatus;
	public int cashTypeStatus;
	public int functionalStatus;

	public static class ByReference extends RecyclerStatusOverviewAdapter implements
			Structure.ByReference {
	}

	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("id", "operationalStatus", "errorCode",
				"billTransportStatus", "billTransportSection", "billStorageStatus",
				"cashTypeStatus", "functionalStatus");
	}
	
}
