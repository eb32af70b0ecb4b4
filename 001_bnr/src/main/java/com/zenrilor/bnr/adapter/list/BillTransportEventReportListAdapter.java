/*
 * JNA structure for up to 100 bill transport event reports, with maxSize preset to 100 to match
 * the array. Automatic read, write and sync are off, so data moves to or from native memory only
 * through explicit write or read calls.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.report.BillTransportEventReportAdapter;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class BillTransportEventReportListAdapter extends Structure {

    public static class ByReference extends BillTransportEventReportListAdapter implements Structure.ByReference {
    }

    public int maxSize = 100;
    public int size;
    public BillTransportEventReportAdapter[] reports = new BillTransportEventReportAdapter[100];

    protected List<?> getFieldOrder() {
        return Arrays.asList("maxSize",
                "size",
                "reports"
        );
    }

    public BillTransportEventReportListAdapter() {
        setAutoRead(false);
        setAutoWrite(false);
        setAutoSynch(false);
    }
}
