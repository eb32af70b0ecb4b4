/*
 * Pairs a cash type with how many of its bills were requested for dispense and how often they were
 * not available; both values come from the constructor.
 */
package com.zenrilor.bnr.history;

import com.zenrilor.bnr.cashunit.ICashType;

@SuppressWarnings("UnusedDeclaration")
public class CashTypeDispenseHistory implements ICashTypeDispenseHistory {
	
	private short billNotAvailableCount;
	
	private int billRequestedCount;
	
	private ICashType cashType;
	
	/**
	 * The requested count is an int, but the not-available count is a short.
	 */
	public CashTypeDispenseHistory(ICashType cashType, int billRequestedCount, short billNotAvailableCount) {
		this.cashType = cashType;
		this.billRequestedCount = billRequestedCount;
		this.billNotAvailableCount = billNotAvailableCount;
	}
	
	@Override
	public short getBillNotAvailableCount() {
		return billNotAvailableCount;
	}
	
	@Override
	public int getBillRequestedCount() {
		return billRequestedCount;
	}
	
	@Override
	public ICashType getCashType() {
		return cashType;
	}
}
