/*
 * JNA structure mirroring a native record that holds one int cycle counter;
 * ModuleUseHistoryAdapter reads it for bundler module ids.
 */
package com.zenrilor.bnr.adapter.history.use;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class BundlerUseHistoryAdapter extends Structure {
    public static class ByReference extends BundlerUseHistoryAdapter implements Structure.ByReference {
    }

    public int cycleCount;                                   // System cycle count

    protected List<?> getFieldOrder() {
        return Arrays.asList("cycleCount");
    }
}
