/*
 * Maps the two leading ints of a module-status record, id and then operational status, so
 * ModuleStatusAdapter can read them before it knows the module kind.
 */
package com.zenrilor.bnr.adapter.state;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class ModuleStatusBaseClassAdapter extends Structure 
{
	public int id;
    public int operationalStatus;

	public static class ByReference extends ModuleStatusBaseClassAdapter implements Structure.ByReference{};

    @Override
    protected List<?> getFieldOrder() 
    {
		// This order fixes the native layout.
		return Arrays.asList(
				"id",
				"operationalStatus"
				);
    }

}
