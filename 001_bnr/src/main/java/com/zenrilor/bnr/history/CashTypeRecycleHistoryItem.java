/*
 * Records, for one cash type, a single short counter for bills stacked while the recycler was
 * full, fixed at construction.
 */
package com.zenrilor.bnr.history;

import com.zenrilor.bnr.cashunit.ICashType;

public class CashTypeRecycleHistoryItem implements ICashTypeRecycleHistoryItem {
	
	private ICashType cashType;
	
	private short stackedWhileRecyclerFullCount;
	
	public CashTypeRecycleHistoryItem(ICashType cashType, short stackedWhileRecyclerFullCount) {
		this.cashType = cashType;
		this.stackedWhileRecyclerFullCount = stackedWhileRecyclerFullCount;
	}
	
	@Override
	public ICashType getCashType() {
		return cashType;
	}
	
	/**
	 * The getter name follows the interface's spelling, not the field's.
	 */
	@Override
	public short getStackedWhileRecycleFullCount() {
		return stackedWhileRecyclerFullCount;
	}
}
