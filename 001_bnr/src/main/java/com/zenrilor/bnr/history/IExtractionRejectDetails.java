/*
 * Two short counters for superimposed and too-long extraction rejects.
 */
package com.zenrilor.bnr.history;

public interface IExtractionRejectDetails {
	
	short getSuperimposedCount();
	
	short getTooLongCount();
}
