/*
 * JNA structure for a list of history reports whose capacity is chosen when the by-reference form
 * is built. Automatic native sync is off, so callers have to read and write it explicitly.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.history.HistoryReportAdapter;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class HistoryReportListAdapter extends Structure {

    public static class ByReference extends HistoryReportListAdapter implements Structure.ByReference {
        public ByReference(int lMaxSize)    // Constructor for data marshalling
        {
            // Capacities out of range fall back to 50: -1 or 80 become 50, while 10 stays 10. The
            // array length then always equals maxSize.
            if (lMaxSize < 0 || lMaxSize > 50)
                lMaxSize = 50;
            maxSize = lMaxSize;
            size = 0;
            reports = new HistoryReportAdapter[lMaxSize];
        }
    }

    public int maxSize;
    public int size;
    public HistoryReportAdapter[] reports;

    protected List<?> getFieldOrder() {
        return Arrays.asList("maxSize", "size", "reports");
    }

    public HistoryReportListAdapter() {
        setAutoRead(false);
        setAutoWrite(false);
        setAutoSynch(false);
    }
}
