/*
 * Loader failure history contract, adding an extraction event count and transport error details.
 */
package com.zenrilor.bnr.module.loader;

import com.zenrilor.bnr.module.IModuleFailureHistory;

public interface IFailureHistory extends IModuleFailureHistory {

    short getExtractionEventCount();

    ILoaderTransportErrorDetails getTransportErrorDetails();
}
