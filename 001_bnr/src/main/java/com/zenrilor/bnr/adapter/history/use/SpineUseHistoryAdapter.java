package com.zenrilor.bnr.adapter.history.use;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class SpineUseHistoryAdapter extends Structure {
    public static class ByReference extends SpineUseHistoryAdapter implements Structure.ByReference {
    }

    public short repairCount;                                // System repair count
    public int cycleCount;                                   // System cycle count
    public byte[] lastMainModuleId = new byte[20];    // System id of last installed Main Module
    /**
     * Kept equal to the length of diverterHistoryItems, which is 8.
     */
    public short maxSize = 8;                                // Capacity of diverterHistoryItems.
    /**
     * Filled in on read. Readers use only the first size entries of diverterHistoryItems.
     */
    public short size = 0;                                   // Number of valid elements in items.
    public DiverterUseHistoryAdapter[] diverterHistoryItems = new DiverterUseHistoryAdapter[8];       // DiverterUseHistoryAdapter items

    protected List<?> getFieldOrder() {
        return Arrays.asList("repairCount", "cycleCount", "lastMainModuleId", "maxSize", "size", "diverterHistoryItems");
    }
}
