/*
 * Mutable pair of dispensed and rejected counters with direct getters and setters and no checks.
 * Unlike DepositCounters it has no no-argument constructor.
 */
package com.zenrilor.bnr.cashunit;

public class DispenseCounters implements IDispenseCounters {

	private int dispenseCount;
    private int rejectCount;
    
	public DispenseCounters(int dispenseCount, int rejectCount) {
		
		this.dispenseCount = dispenseCount;
		this.rejectCount = rejectCount;
	}

	@Override
	public int getDispenseCount() { return dispenseCount; }

	@Override
	public int getRejectCount() { return rejectCount; }

	@Override
	public void setDispenseCount(int dispenseCount) { this.dispenseCount = dispenseCount; }

	@Override
	public void setRejectCount(int rejectCount) { this.rejectCount = rejectCount; }

}
