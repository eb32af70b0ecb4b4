/*
 * Three int counters for transport rejects: positioning failures, transport events and system
 * events, each set once by the constructor. MEILoaderAcceptanceHistory holds one and embeds its
 * toString in its own report.
 */
package com.zenrilor.bnr.jxfs.service.data.history.details;

import java.io.Serializable;

public class MEITransportRejectDetails implements Serializable {
	private static final long serialVersionUID = 3724659042597964046L;
	private int positioningFailedCount;
	private int transportEventCount;
	private int systemEventCount;

	/**
	 * Parameters are named as error counts but fill fields named as event counts:
	 * transportErrorCount goes to transportEventCount and systemErrorCount to systemEventCount.
	 */
	public MEITransportRejectDetails(int positioningFailedCount, int transportErrorCount, int systemErrorCount) {
		super();
		this.positioningFailedCount = positioningFailedCount;
		this.transportEventCount = transportErrorCount;
		this.systemEventCount = systemErrorCount;
	}
	public int getPositioningFailedCount() {
		return positioningFailedCount;
	}
	
	public int getSystemEventCount() {
		return systemEventCount;
	}
	
	public int getTransportEventCount() {
		return transportEventCount;
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("MEITransportRejectDetails: \n");
		sb.append("\n - positioningFailedCount: " + positioningFailedCount);
		sb.append("\n - transportEventCount: " + transportEventCount);
		sb.append("\n - systemEventCount: " + systemEventCount + "\n");
		return sb.toString();
	}
}
