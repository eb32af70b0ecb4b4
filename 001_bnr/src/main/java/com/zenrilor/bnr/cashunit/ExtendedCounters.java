/*
 * Holds deposit or dispense counters for a unit. Each constructor sets one side and leaves the
 * other null, so callers must null-check the getter they use. The setters can later fill or
 * replace either side on its own.
 */
package com.zenrilor.bnr.cashunit;

public class ExtendedCounters implements IExtendedCounters {

	private IDepositCounters deposit;
    private IDispenseCounters dispense;
    
	public ExtendedCounters(IDepositCounters deposit) {
		
		this.deposit = deposit;
		this.dispense = null;
	}
	
	public ExtendedCounters(IDispenseCounters dispense) {
		
		this.deposit = null;
		this.dispense = dispense;
	}
	
	@Override
	public IDepositCounters getDepositCounters() { return deposit; }

	@Override
	public IDispenseCounters getDispenseCounters() { return dispense; }

	@Override
	public void setDepositCounters(IDepositCounters depositCntrs) { deposit = depositCntrs; }

	@Override
	public void setDispenseCounters(IDispenseCounters dispenseCntrs) { dispense = dispenseCntrs; }

}
