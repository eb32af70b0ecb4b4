/*
 * Four short counters for positioner, recognition system, bottom transport and bundler.
 */
package com.zenrilor.bnr.history;

public interface IMainModuleSectionCounters {
	
	short getBottomTransportCount();
	
	short getBundlerCount();
	
	short getPositionerCount();
	
	short getRecognitionSystemCount();
}
