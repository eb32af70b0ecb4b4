package com.zenrilor.bnr.adapter.history.use;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class LoaderUseHistoryAdapter extends Structure {
    public static class ByReference extends LoaderUseHistoryAdapter implements Structure.ByReference {
    }

    public short repairCount;                                // System repair count
    public int cycleCount;                                   // System cycle count
    public byte[] lastMainModuleId = new byte[20];    // System id of last installed Main Module
    public short moduleInsertionCount;                       // Counts how often the current Sleave was installed / opened.

    /**
     * Unlike the cash box layout, cycleCount comes before the id here. moduleInsertionCount is a
     * trailing 16-bit value.
     */
    protected List<?> getFieldOrder() {
        return Arrays.asList("repairCount", "cycleCount", "lastMainModuleId", "moduleInsertionCount");
    }
}
