/*
 * JNA structure for a list of up to 50 bill transport error reports, with maxSize and size
 * counters ahead of the array. Automatic read, write and sync are switched off, so nothing moves
 * between Java and native memory unless the caller calls write or read.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.report.BillTransportErrorReportAdapter;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class BillTransportErrorReportListAdapter extends Structure {

    public static class ByReference extends BillTransportErrorReportListAdapter implements Structure.ByReference {
    }

    public int maxSize;
    public int size;
    public BillTransportErrorReportAdapter[] reports = new BillTransportErrorReportAdapter[50];

    protected List<?> getFieldOrder() {
        return Arrays.asList("maxSize",
                "size",
                "reports"
        );
    }

    public BillTransportErrorReportListAdapter() {
        setAutoRead(false);
        setAutoWrite(false);
        setAutoSynch(false);
    }
}
