/*
 * Nine int counters describing insertion rejects, all set once through a nine-argument constructor
 * and read through getters. toString prints them as labelled lines in constructor order, except
 * that the suspicious-event count comes last and only when it is non-negative.
 */
package com.zenrilor.bnr.jxfs.service.data.history.details;

import java.io.Serializable;

public class MEIInsertionRejectDetails implements Serializable{

	private static final long serialVersionUID = 2359774369558711490L;
	private int forcedInCount;
	private int removedCount;
	private int heldBackCount;
	private int tooThickCount;
	private int badRoughShapeCount;
	private int badShapeCount;
	private int stringDetectionCount;
	private int suspisciousEventCount;
	private int inletDetectionCount;

	/**
	 * All nine parameters are ints, so a swapped pair still compiles. forcedCount fills
	 * forcedInCount, and the rest map to fields of the same name.
	 */
	public MEIInsertionRejectDetails(int forcedCount, int removedCount, int heldBackCount, int tooThickCount,
			int badRoughShapeCount, int badShapeCount, int stringDetectionCount, int suspisciousEventCount, int inletDetectionCount) {
		super();
		this.forcedInCount = forcedCount;
		this.removedCount = removedCount;
		this.heldBackCount = heldBackCount;
		this.tooThickCount = tooThickCount;
		this.badRoughShapeCount = badRoughShapeCount;
		this.badShapeCount = badShapeCount;
		this.stringDetectionCount = stringDetectionCount;
		this.suspisciousEventCount = suspisciousEventCount;
		this.inletDetectionCount = inletDetectionCount;
	}

	public int getBadRoughShapeCount() {
		return badRoughShapeCount;
	}

	public int getForcedInCount() {
		return forcedInCount;
	}

	public int getHeldBackCount() {
		return heldBackCount;
	}

	public int getInletDetectionCount() {
		return inletDetectionCount;
	}
	public int getBadShapeCount() {
		return badShapeCount;
	}
	public int getRemovedCount() {
		return removedCount;
	}

	public int getStringDetectionCount() {
		return stringDetectionCount;
	}

	public int getSuspisciousEventCount() {
		return suspisciousEventCount;
	}

	public int getTooThickCount() {
		return tooThickCount;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("MEIInsertionRejectDetails: \n");
		sb.append("\n - forcedInCount: " + forcedInCount);
		sb.append("\n - removedCount: " + removedCount);
		sb.append("\n - heldBackCount: " + heldBackCount);
		sb.append("\n - tooThickCount: " + tooThickCount);
		sb.append("\n - badRoughShapeCount: " + badRoughShapeCount);
		sb.append("\n - badShapeCount: " + badShapeCount);
		sb.append("\n - stringDetectionCount: " + stringDetectionCount);
		// The label printed for inletDetectionCount is "insertionDetectionCount", so searches in
		// log text must use that label rather than the field name.
		sb.append("\n - insertionDetectionCount: " + inletDetectionCount);
		// A negative suspisciousEventCount is omitted, so -1 drops the line, while 0 prints
		// "suspisciousEventCount: 0".
		if(suspisciousEventCount >= 0)
		{
			sb.append("\n - suspisciousEventCount: " + suspisciousEventCount);
		}
		sb.append("\n");
		return sb.toString();
	}

	
}
