/*
 * Step record that pairs a short section number with a byte position and stores both raw.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

public class SectionLogEntry extends StepLogEntry implements ISectionLogEntry {
	private short section;
	/**
	 * As a byte, position can only hold values from -128 to 127.
	 */
	private byte position;

	public SectionLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time, short section, byte position) {
		super(bio, logEntryType, stepCount, time);
		this.section = section;
		this.position = position;
	}
	
	public byte getPosition() { return position; }
	public short getSection() { return section; }

}
