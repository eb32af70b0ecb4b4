/*
 * Holds deposit and dispense counter sets; ExtendedCounters leaves one of them null after
 * construction.
 */
package com.zenrilor.bnr.cashunit;

public interface IExtendedCounters {

	public IDepositCounters getDepositCounters();
	public IDispenseCounters getDispenseCounters();
	
	public void setDepositCounters(IDepositCounters depositCounters);
	public void setDispenseCounters(IDispenseCounters dispenseCounters);
}
