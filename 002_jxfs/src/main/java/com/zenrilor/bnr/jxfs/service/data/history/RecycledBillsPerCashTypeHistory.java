/*
 * Pairs a JxfsCashType with a count stored as stackedWhileRecyclerFullCount, which the
 * constructor's counter argument fills. Unlike the other history types, this class does not
 * implement Serializable.
 */
package com.zenrilor.bnr.jxfs.service.data.history;

import com.jxfs.control.cdr.JxfsCashType;

public class RecycledBillsPerCashTypeHistory  {
	
	private JxfsCashType cashType;
	private int stackedWhileRecyclerFullCount;
	
	public RecycledBillsPerCashTypeHistory(JxfsCashType cashType, int counter) {
		super();
		this.cashType = cashType;
		this.stackedWhileRecyclerFullCount = counter;
	}

	public JxfsCashType getCashType() {
		return cashType;
	}

	public int getStackedWhileRecyclerFullCount() {
		return stackedWhileRecyclerFullCount;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("RecycledBillsPerCashTypeHistory: \n");
		// A null cash type is skipped rather than printed.
		if(cashType != null)
		{
			sb.append("\n - cashType: " + cashType.toString());
		}
		sb.append("\n - stackedWhileRecyclerFullCount: " + stackedWhileRecyclerFullCount);
		sb.append("\n");
		return sb.toString();
	}
	
	
}
