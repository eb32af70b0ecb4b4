/*
 * JNA structure of an int id and an int cycle count; SpineUseHistoryAdapter holds an array of
 * eight as diverter entries.
 */
package com.zenrilor.bnr.adapter.history.use;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class DiverterUseHistoryAdapter extends Structure {
    public static class ByReference extends DiverterUseHistoryAdapter implements Structure.ByReference {
    }

    public int id;
    public int cycleCount;

    protected List<?> getFieldOrder() {
        return Arrays.asList("id", "cycleCount");
    }
}
