/*
 * JNA structure for up to 83 logical cash unit entries behind maxSize and size counters. The
 * constructor fills every slot with a new LogicalCashUnitAdapter, so the array holds no nulls when
 * it is marshalled or read.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.cashunit.LogicalCashUnitAdapter;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class LogicalCashUnitListAdapter extends Structure {

    public static class ByReference extends LogicalCashUnitListAdapter implements Structure.ByReference {
    }

    public int maxSize = 83;
    public int size = 0;
    public LogicalCashUnitAdapter[] items = new LogicalCashUnitAdapter[83];

    protected List<?> getFieldOrder() {
        return Arrays.asList("maxSize",
                "size",
                "items");
    }

    public LogicalCashUnitListAdapter() {
        for (int i = 0; i < 83; i++) {
            items[i] = new LogicalCashUnitAdapter();
        }
    }
}
