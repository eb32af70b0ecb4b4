/*
 * JNA structure of a short repair count followed by six int cycle counters.
 * ModuleUseHistoryAdapter reads it through its union and passes all seven values, in field order,
 * to the main module UseHistory. The names in getFieldOrder must match the fields exactly, and
 * their order sets the native layout.
 */
package com.zenrilor.bnr.adapter.history.use;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class MainModuleUseHistoryAdapter extends Structure {
    public static class ByReference extends MainModuleUseHistoryAdapter implements Structure.ByReference {
    }

    public short repairCount;
    public int mainTransportCycleCount;
    public int stackerCycleCount;
    public int bundlerDivSystemCycleCount;
    public int billIntakeCycleCount;
    public int positionerCycleCount;
    public int spineInterfaceDiverterCycleCount;

    protected List<?> getFieldOrder() {
        return Arrays.asList("repairCount",
                "mainTransportCycleCount",
                "stackerCycleCount",
                "bundlerDivSystemCycleCount",
                "billIntakeCycleCount",
                "positionerCycleCount",
                "spineInterfaceDiverterCycleCount"
        );
    }
}
