/*
 * Three int counters for no-feed, bad-feed and bad-extraction events, assigned in that order by
 * the constructor and read back through getters. toString prints them as labelled lines in the
 * same order, ending with a newline.
 */
package com.zenrilor.bnr.jxfs.service.data.history.details;

import java.io.Serializable;

public class MEILoaderTransportErrorDetails implements Serializable {
	private static final long serialVersionUID = 256480654733127337L;
	private int noFeedCount;
	private int badFeedCount;
	private int badExtractionCount;

	/**
	 * Parameter order matches the order toString prints, so swapped arguments show up directly as
	 * wrong report lines.
	 */
	public MEILoaderTransportErrorDetails(int noFeedCount, int badFeedCount, int badExtractionCount) {
		super();
		this.noFeedCount = noFeedCount;
		this.badFeedCount = badFeedCount;
		this.badExtractionCount = badExtractionCount;
	}
	public int getBadExtractionCount() {
		return badExtractionCount;
	}
	public int getBadFeedCount() {
		return badFeedCount;
	}
	public int getNoFeedCount() {
		return noFeedCount;
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("MEILoaderTransportErrorDetails: \n");
		sb.append("\n - noFeedCount: " + noFeedCount);
		sb.append("\n - badFeedCount: " + badFeedCount);
		sb.append("\n - badExtractionCount: " + badExtractionCount);
		sb.append("\n");
		return sb.toString();
	}
}
