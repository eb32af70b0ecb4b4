/*
 * Mutable set of five deposit-side counters: deposits, retracted, emptied, forgeries and
 * disappeared. Each getter and setter reads or writes its field directly with no range check, so
 * negative values are stored as given.
 */
package com.zenrilor.bnr.cashunit;

public class DepositCounters implements IDepositCounters {

	private int depositCount;
    private int retractedCount;
    private int emptiedCount;
    private int forgeryCount;
    private int disappearedCount;
    
    /**
     * Starts every counter at zero by delegating to the full constructor.
     */
    public DepositCounters() {

    	this(0,0,0,0,0);
    }
    
	/**
	 * Arguments run deposit, retracted, emptied, forgery, disappeared. Since all are ints, a
	 * swapped pair compiles without complaint and only shows up as wrong counts.
	 */
	public DepositCounters(int depositCount, int retractedCount,
			int emptiedCount, int forgeryCount, int disappearedCount) {
		
		this.depositCount = depositCount;
		this.retractedCount = retractedCount;
		this.emptiedCount = emptiedCount;
		this.forgeryCount = forgeryCount;
		this.disappearedCount = disappearedCount;
	}

	@Override
	public int getDepositCount() { return depositCount; }

	@Override
	public int getDisappearedCount() { return disappearedCount; }

	@Override
	public int getEmptiedCount() { return emptiedCount; }

	@Override
	public int getForgeryCount() { return forgeryCount; }

	@Override
	public int getRetractedCount() { return retractedCount; }

	@Override
	public void setDepositCount(int depositCount) { this.depositCount = depositCount; }
	
	@Override
	public void setDisappearedCount(int disappearedCount) { this.disappearedCount = disappearedCount; }
	
	@Override
	public void setEmptiedCount(int emptiedCount) { this.emptiedCount = emptiedCount; }
	
	@Override
	public void setForgeryCount(int forgeryCount) { this.forgeryCount = forgeryCount; }

	@Override
	public void setRetractedCount(int retractedCount) { this.retractedCount = retractedCount; }
}
