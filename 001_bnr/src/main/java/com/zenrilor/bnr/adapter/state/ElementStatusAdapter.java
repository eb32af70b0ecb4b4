/*
 * Common id and operationalStatus header; the element union adapters read it first to learn the
 * id, and so the class type, before choosing a specific view.
 */
package com.zenrilor.bnr.adapter.state;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class ElementStatusAdapter extends Structure {

	public static class ByReference extends ElementStatusAdapter implements Structure.ByReference {}

	public int id;
    public int operationalStatus;

	protected List<?> getFieldOrder() {
		return Arrays.asList("id", "operationalStatus");
    }
}
