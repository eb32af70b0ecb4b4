/*
 * Reset, power-up and opening counts, mixing int and short widths, with opening details nested.
 */
package com.zenrilor.bnr.history;

public interface ISystemRestartHistory {
	
	int getInternalResetCount();
	
	short getInternalResetWithBillStoppedCount();
	
	short getPowerDownWithBillStoppedCount();
	
	int getPowerUpCount();
	
	int getSystemOpeningCount();
	
	ISystemOpeningDetails getSystemOpeningDetails();
}
