/*
 * Holds two counters, forgery and unknown, set once by the constructor.
 * MEILoaderSlotAcceptanceHistory keeps one as its recognition-reject breakdown and prints it
 * through this toString.
 */
package com.zenrilor.bnr.jxfs.service.data.history.details;

import java.io.Serializable;

public class MEILoaderRecognitionRejectDetails implements Serializable{
	
	private static final long serialVersionUID = 48967521743934205L;
	private int forgeryCount;
	private int unknownCount;
	
	public MEILoaderRecognitionRejectDetails(int forgeryCount, int unknownCount) {
		super();
		this.forgeryCount = forgeryCount;
		this.unknownCount = unknownCount;
	}
	public int getForgeryCount() {
		return forgeryCount;
	}
	public int getUnknownCount() {
		return unknownCount;
	}
	@Override
	public String toString() {
		// Output starts with a header line, then one "- name: value" line per counter and a
		// trailing newline.
		StringBuffer sb = new StringBuffer();
		sb.append("MEILoaderRecognitionRejectDetails: \n");
		sb.append("\n - forgeryCount: " + forgeryCount);
		sb.append("\n - unknownCount: " + unknownCount);
		sb.append("\n");
		return sb.toString();
	}

	
}
