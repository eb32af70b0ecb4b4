/*
 * One cash type with its count of bills stacked while the recycler was full.
 */
package com.zenrilor.bnr.history;

import com.zenrilor.bnr.cashunit.ICashType;

public interface ICashTypeRecycleHistoryItem {
	
	ICashType getCashType();
	
	short getStackedWhileRecycleFullCount();
}
