package com.zenrilor.bnr.adapter.history.use;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CashBoxUseHistoryAdapter extends Structure {
    public static class ByReference extends CashBoxUseHistoryAdapter implements Structure.ByReference {
    }

    public short repairCount;                                // System repair count
    public byte[] lastMainModuleId = new byte[20];    // System id of last installed Main Module
    public int cycleCount;                                   // System cycle count

    /**
     * JNA lays out native memory in this order, so it must match the native struct. The 20-byte id
     * sits between the two counters.
     */
    protected List<?> getFieldOrder() {
        return Arrays.asList("repairCount", "lastMainModuleId", "cycleCount");
    }
}
