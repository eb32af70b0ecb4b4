/*
 * Step record that holds two raw short register values, the transportability test register and the
 * shape detail register, without decoding them.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class ShapeInfoLogEntry extends StepLogEntry implements IShapeInfoLogEntry {
	private short transportabilityTestRegister;
	private short shapeDetailRegister;
	
	/**
	 * Pass transportability first and shape detail second. Both are short, so a swapped call still
	 * compiles.
	 */
	public ShapeInfoLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time, 
			short transportabilityTestRegister, short shapeDetailRegister) {
		super(bio, logEntryType, stepCount, time);
		this.transportabilityTestRegister = transportabilityTestRegister;
		this.shapeDetailRegister= shapeDetailRegister;
	}
	
	public short getShapeDetailRegister() { return shapeDetailRegister; }
	public short getTransportabilityTestRegister() { return transportabilityTestRegister; }
}
