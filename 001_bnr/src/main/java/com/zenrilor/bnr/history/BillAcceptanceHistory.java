/*
 * Holds the three parts of a bill acceptance history (inlet, loader and per-cash-type recycle
 * records) and returns each one unchanged through IBillAcceptanceHistory.
 */
package com.zenrilor.bnr.history;

import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public class BillAcceptanceHistory implements IBillAcceptanceHistory {
	
	private IInletAcceptanceHistory inletAcceptanceHistory;
	
	private ILoaderAcceptanceHistory loaderAcceptanceHistory;
	
	private List<ICashTypeRecycleHistoryItem> recycleAcceptanceHistory;
	
	/**
	 * Arguments come as inlet, loader, then recycle list. The list is kept as the caller's own
	 * object, not a copy, so later changes to it show through getRecycleAcceptanceHistory. Nulls
	 * are stored as given.
	 */
	public BillAcceptanceHistory(IInletAcceptanceHistory inletAcceptanceHistory,
	                             ILoaderAcceptanceHistory loaderAcceptanceHistory,
	                             List<ICashTypeRecycleHistoryItem> recycleAcceptanceHistory) {
		this.loaderAcceptanceHistory = loaderAcceptanceHistory;
		this.inletAcceptanceHistory = inletAcceptanceHistory;
		this.recycleAcceptanceHistory = recycleAcceptanceHistory;
	}
	
	@Override
	public IInletAcceptanceHistory getInletAcceptanceHistory() {
		return inletAcceptanceHistory;
	}
	
	@Override
	public ILoaderAcceptanceHistory getLoaderAcceptanceHistory() {
		return loaderAcceptanceHistory;
	}
	
	@Override
	public List<ICashTypeRecycleHistoryItem> getRecycleAcceptanceHistory() {
		return recycleAcceptanceHistory;
	}
}
