/*
 * Eight short counters, one per insertion reject cause such as bad shape, too thick or removed.
 */
package com.zenrilor.bnr.history;

public interface IInsertionRejectDetails {
	
	short getBadRoughShapeCount();
	
	short getBadShapeCount();
	
	short getForcedInCount();
	
	short getHeldBackCount();
	
	short getInletDetectionCount();
	
	short getRemovedCount();
	
	short getStringDetectionCount();
	
	short getTooThickCount();
}
