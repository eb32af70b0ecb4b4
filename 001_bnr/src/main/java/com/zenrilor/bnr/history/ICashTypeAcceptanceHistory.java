/*
 * Per-cash-type acceptance counters: reject reasons come back as short, valid and valid-unfit
 * counts as int.
 */
package com.zenrilor.bnr.history;

import com.zenrilor.bnr.cashunit.ICashType;

public interface ICashTypeAcceptanceHistory {
	
	ICashType getCashType();
	
	short getConfusionCount();
	
	short getFitnessRejectCount();
	
	short getForgeryCount();
	
	short getSuspectCount();
	
	int getValidCount();
	
	int getValidUnfitCount();
}
