/*
 * Two int counters, too-long and superimposed, set only by the constructor.
 * MEILoaderSlotAcceptanceHistory holds one as its extract-reject breakdown, and toString lists
 * both as labelled lines.
 */
package com.zenrilor.bnr.jxfs.service.data.history.details;

import java.io.Serializable;

public class MEIExtractErrorDetails implements Serializable {
	private static final long serialVersionUID = 7132415606163688526L;
	private int superimposedCount;
	private int tooLongCount;
	
	
	/**
	 * Argument order is tooLongCount then superimposedCount, the reverse of the field
	 * declarations.
	 */
	public MEIExtractErrorDetails(int tooLongCount, int superimposedCount) {
		super();
		this.tooLongCount = tooLongCount;
		this.superimposedCount = superimposedCount;
			
	}
	public int getSuperimposedCount() {
		return superimposedCount;
	}
	public int getTooLongCount() {
		return tooLongCount;
	}
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("MEIExtractErrorDetails: \n");
		sb.append("\n - tooLongCount: " + tooLongCount);
		sb.append("\n - superimposedCount: " + superimposedCount);
		sb.append("\n");
		return sb.toString();
	}

	
	
	
}
