/*
 * Breakdown of loader transport errors into three short counters.
 */
package com.zenrilor.bnr.module.loader;

public interface ILoaderTransportErrorDetails {

    short getNoFeedCount();

    short getBadFeedCount();

    short getBadExtractionCount();
}
