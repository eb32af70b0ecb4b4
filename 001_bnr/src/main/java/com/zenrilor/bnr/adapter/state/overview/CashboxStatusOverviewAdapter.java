/*
 * Cashbox variant of the module status union: four int codes. Its leading id lets
 * ModuleStatusOverviewAdapter identify the module before reading this layout.
 */
package com.zenrilor.bnr.adapter.state.overview;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CashboxStatusOverviewAdapter extends Structure {
	public int id;
	public int operationalStatus;
	public int errorCode;
	public int billStorageStatus;

	public static class ByReference extends CashboxStatusOverviewAdapter implements
			Structure.ByReference {
	}

	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("id", "operationalStatus", "errorCode",
				"billStorageStatus");
	}
	
}
