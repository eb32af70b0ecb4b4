/*
 * Readable and writable deposit-side counters. DepositCounters implements each accessor as a
 * direct field read or write, with no checks.
 */
package com.zenrilor.bnr.cashunit;

public interface IDepositCounters {

	public int getDepositCount();
	public int getDisappearedCount();
	public int getEmptiedCount();
	public int getForgeryCount();
	public int getRetractedCount();
	
	public void setDepositCount(int depositCount);
	public void setDisappearedCount(int disappearedCount);
	public void setEmptiedCount(int emptiedCount);
	public void setForgeryCount(int forgeryCount);
	public void setRetractedCount(int retractedCount);
}
