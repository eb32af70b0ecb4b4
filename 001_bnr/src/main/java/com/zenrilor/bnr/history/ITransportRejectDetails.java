/*
 * Three short counters: positioning failed, system event and transport event.
 */
package com.zenrilor.bnr.history;

public interface ITransportRejectDetails {
	
	short getPositioningFailedCount();
	
	short getSystemEventCount();
	
	short getTransportEventCount();
}
