/*
 * Marker for step entries within the bill transport log hierarchy; it declares nothing new.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.report.logEntry.IBillTransportLogEntry;

public interface IStepLogEntry extends IBillTransportLogEntry {
}
