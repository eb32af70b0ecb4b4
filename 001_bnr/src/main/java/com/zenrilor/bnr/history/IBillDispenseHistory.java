/*
 * Read-only view of overall dispense counters with a per-cash-type breakdown list; some totals are
 * int, others short.
 */
package com.zenrilor.bnr.history;

import java.util.List;

public interface IBillDispenseHistory {
	
	int getAmountNotAvailableCount();
	
	int getBillNotAvailableCount();
	
	int getBillRequestedCount();
	
	List<ICashTypeDispenseHistory> getCashTypeDispenseHistoryItems();
	
	int getDenominateAmountCount();
	
	short getDirectFromLoaderCount();
	
	short getDispenseAmountCount();
	
	short getTooManyBillsCount();
}
