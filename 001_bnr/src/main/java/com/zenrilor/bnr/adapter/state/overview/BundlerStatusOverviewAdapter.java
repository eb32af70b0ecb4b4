/*
 * Bundler variant of the module status union: five int codes. Like every other variant it begins
 * with id and operationalStatus, so the union can read the id first.
 */
package com.zenrilor.bnr.adapter.state.overview;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class BundlerStatusOverviewAdapter extends Structure {
	public int id;
	public int operationalStatus;
	public int errorCode;
	public int billStorageStatus;
	public int functionalStatus;

	public static class ByReference extends BundlerStatusOverviewAdapter implements
			Structure.ByReference {
	}

	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("id", "operationalStatus", "errorCode",
				"billStorageStatus", "functionalStatus");
	}
	
}
