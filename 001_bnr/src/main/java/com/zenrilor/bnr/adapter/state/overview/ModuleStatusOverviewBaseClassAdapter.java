/*
 * Common prefix of every module variant: id, then operationalStatus. The union reads its memory
 * through this view first, so the id is known before a variant is chosen.
 */
package com.zenrilor.bnr.adapter.state.overview;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Adapter for IModuleStatusOverviewBaseClass
 * 
 *
 */
public class ModuleStatusOverviewBaseClassAdapter extends Structure {

	public int id;
	public int operationalStatus;

	public static class ByReference extends ModuleStatusOverviewBaseClassAdapter implements
			Structure.ByReference {
	}

	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("id", "operationalStatus");
	}
}
