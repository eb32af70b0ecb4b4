/*
 * Groups inlet, loader and per-cash-type recycle acceptance histories; BillAcceptanceHistory
 * implements it by returning stored references.
 */
package com.zenrilor.bnr.history;

import java.util.List;

public interface IBillAcceptanceHistory {
	
	IInletAcceptanceHistory getInletAcceptanceHistory();
	
	ILoaderAcceptanceHistory getLoaderAcceptanceHistory();
	
	List<ICashTypeRecycleHistoryItem> getRecycleAcceptanceHistory();
}
