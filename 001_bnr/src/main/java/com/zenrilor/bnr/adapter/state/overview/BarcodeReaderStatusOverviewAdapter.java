/*
 * Native layout of a barcode reader status overview: id, operationalStatus and errorCode as ints.
 * It is read through the ModuleStatusOverviewAdapter union once the id selects this variant.
 */
package com.zenrilor.bnr.adapter.state.overview;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Adapter for BarcodeRead statuses
 * 
 *
 */
public class BarcodeReaderStatusOverviewAdapter extends Structure {

	public int id;
	public int operationalStatus;
	public int errorCode;

	public static class ByReference extends BarcodeReaderStatusOverviewAdapter implements
			Structure.ByReference {
	}

	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("id", "operationalStatus", "errorCode");
	}
}
