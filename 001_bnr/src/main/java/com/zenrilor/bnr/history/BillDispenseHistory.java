/*
 * Stores one snapshot of bill dispense counters: request and shortage totals, loader and
 * too-many-bills counts, and a list of per-cash-type dispense records. The constructor fixes every
 * value, and the IBillDispenseHistory getters read them back with no conversion.
 */
package com.zenrilor.bnr.history;

import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public class BillDispenseHistory implements IBillDispenseHistory {
	
	private int amountNotAvailableCount;
	
	private int billNotAvailableCount;
	
	private int billRequestedCount;
	
	/**
	 * Kept as the same list object the caller passed, not a copy, so edits to that list show
	 * through the getter.
	 */
	private List<ICashTypeDispenseHistory> cashTypeDispenseHistoryItems;
	
	private int denominateAmountCount;
	
	private short directFromLoaderCount;
	
	private short dispenseAmountCount;
	
	private short tooManyBillsCount;
	
	/**
	 * Parameters are positional and do not follow field order. The four int counters come first,
	 * then the tooManyBills and directFromLoader shorts, then the list, with dispenseAmountCount
	 * last. Swapping two arguments of the same type compiles without error.
	 */
	public BillDispenseHistory(int denominateAmountCount,
	                           int amountNotAvailableCount,
	                           int billRequestedCount,
	                           int billNotAvailableCount,
	                           short tooManyBillsCount,
	                           short directFromLoaderCount,
	                           List<ICashTypeDispenseHistory> cashTypeDispenseHistoryItems,
	                           short dispenseAmountCount) {
		this.denominateAmountCount = denominateAmountCount;
		this.amountNotAvailableCount = amountNotAvailableCount;
		this.billRequestedCount = billRequestedCount;
		this.billNotAvailableCount = billNotAvailableCount;
		this.tooManyBillsCount = tooManyBillsCount;
		this.directFromLoaderCount = directFromLoaderCount;
		this.cashTypeDispenseHistoryItems = cashTypeDispenseHistoryItems;
		this.dispenseAmountCount = dispenseAmountCount;
	}
	
	@Override
	public int getAmountNotAvailableCount() {
		return amountNotAvailableCount;
	}
	
	@Override
	public int getBillNotAvailableCount() {
		return billNotAvailableCount;
	}
	
	@Override
	public int getBillRequestedCount() {
		return billRequestedCount;
	}
	
	@Override
	public List<ICashTypeDispenseHistory> getCashTypeDispenseHistoryItems() {
		return cashTypeDispenseHistoryItems;
	}
	
	@Override
	public int getDenominateAmountCount() {
		return denominateAmountCount;
	}
	
	@Override
	public short getDirectFromLoaderCount() {
		return directFromLoaderCount;
	}
	
	@Override
	public short getDispenseAmountCount() {
		return dispenseAmountCount;
	}
	
	@Override
	public short getTooManyBillsCount() {
		return tooManyBillsCount;
	}
}
