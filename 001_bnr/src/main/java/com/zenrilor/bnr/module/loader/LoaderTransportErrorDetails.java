/*
 * Holder for the three loader transport error counts, set once in the constructor; it has no
 * setters.
 */
package com.zenrilor.bnr.module.loader;

public class LoaderTransportErrorDetails implements ILoaderTransportErrorDetails {

    private short badExtractionCount;

    private short badFeedCount;

    private short noFeedCount;

    /**
     * The parameter order is no-feed, bad-feed, bad-extraction, which differs from the field
     * declaration order. All three are short, so a mix-up still compiles.
     */
    public LoaderTransportErrorDetails(short noFeedCount, short badFeedCount, short badExtractionCount) {
        this.noFeedCount = noFeedCount;
        this.badFeedCount = badFeedCount;
        this.badExtractionCount = badExtractionCount;
    }

    public short getBadExtractionCount() {
        return badExtractionCount;
    }

    public short getBadFeedCount() {
        return badFeedCount;
    }

    public short getNoFeedCount() {
        return noFeedCount;
    }
}
