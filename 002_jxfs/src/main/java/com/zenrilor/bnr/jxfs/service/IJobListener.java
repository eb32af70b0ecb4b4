/*
 * Receiver for J/XFS operation-complete, intermediate and status events; the first two also take a
 * request ID alongside the event.
 */
package com.zenrilor.bnr.jxfs.service;

import com.jxfs.events.JxfsIntermediateEvent;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.events.JxfsStatusEvent;

public interface IJobListener {
	
	public void sendOperationCompleteEvent(JxfsOperationCompleteEvent ev, int requestId) throws NullPointerException;
	public void sendIntermediateEvent(JxfsIntermediateEvent ev, int requestID) throws NullPointerException;
	void sendStatusEvent(JxfsStatusEvent se) throws NullPointerException;

}
