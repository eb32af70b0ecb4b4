package com.zenrilor.bnr.adapter.history.use;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class RecyclerUseHistoryAdapter extends Structure {
    public static class ByReference extends RecyclerUseHistoryAdapter implements Structure.ByReference {
    }

    public short repairCount;                                // System repair count
    public int cycleCount;                                   // System cycle count
    public byte[] lastMainModuleId = new byte[20];    // System id of last installed Main Module

    protected List<?> getFieldOrder() {
        // cycleCount comes before lastMainModuleId here, unlike the cash box layout, and the order
        // must match the native struct.
        return Arrays.asList("repairCount", "cycleCount", "lastMainModuleId");
    }
}
