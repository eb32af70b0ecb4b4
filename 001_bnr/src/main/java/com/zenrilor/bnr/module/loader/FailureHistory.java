/*
 * Loader failure counters: the four common counts go to ModuleFailureHistory, while the extraction
 * event count and a transport error detail object are kept here.
 */
package com.zenrilor.bnr.module.loader;

import com.zenrilor.bnr.module.ModuleFailureHistory;

public class FailureHistory extends ModuleFailureHistory implements IFailureHistory {

    private short extractionEventCount;

    private ILoaderTransportErrorDetails transportErrorDetails;

    public FailureHistory(short hardwareFailureCount, short billJamCount, short billErrorCount, short transportErrorCount, short extractionEventCount, ILoaderTransportErrorDetails transportErrorDetails) {
        super (hardwareFailureCount, billJamCount, billErrorCount, transportErrorCount);
        this.extractionEventCount = extractionEventCount;
        // The details object is stored by reference, not copied, so it is shared with the caller.
        // Nothing checks it, so it is null if the caller passes null.
        this.transportErrorDetails = transportErrorDetails;
    }

    public short getExtractionEventCount() {
        return extractionEventCount;
    }

    public ILoaderTransportErrorDetails getTransportErrorDetails() {
        return transportErrorDetails;
    }
}
