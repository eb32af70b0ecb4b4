/*
 * Dispense request and not-available counts for a single cash type.
 */
package com.zenrilor.bnr.history;

import com.zenrilor.bnr.cashunit.ICashType;

public interface ICashTypeDispenseHistory {
	
	short getBillNotAvailableCount();
	
	int getBillRequestedCount();
	
	ICashType getCashType();
}
