/*
 * Holds two short extraction-reject counters, too-long and superimposed, set at construction.
 */
package com.zenrilor.bnr.history;

public class ExtractionRejectDetails implements IExtractionRejectDetails {
	
	private short superimposedCount;
	
	private short tooLongCount;
	
	/**
	 * Takes tooLongCount first, the reverse of the field declaration order.
	 */
	public ExtractionRejectDetails(short tooLongCount, short superimposedCount) {
		this.tooLongCount = tooLongCount;
		this.superimposedCount = superimposedCount;
	}
	
	@Override
	public short getSuperimposedCount() {
		return superimposedCount;
	}
	
	@Override
	public short getTooLongCount() {
		return tooLongCount;
	}
}
