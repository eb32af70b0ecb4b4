/*
 * Short counters for forgery and unknown recognition rejects from the loader.
 */
package com.zenrilor.bnr.history;

public interface ILoaderRecognitionRejectDetails {
	
	short getForgeryCount();
	
	short getUnknownCount();
}
