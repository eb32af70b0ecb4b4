/*
 * Readable and writable dispensed and rejected counters.
 */
package com.zenrilor.bnr.cashunit;

public interface IDispenseCounters {

	public int getDispenseCount();
	public int getRejectCount();
	
	public void setDispenseCount(int dispenseCount);
	public void setRejectCount(int rejectCount);
}
