/*
 * Inlet acceptance totals as int counts, a per-cash-type acceptance list, and two detail objects
 * for insertion and transport rejects. Unlike the sibling interfaces, its accessors have no get
 * prefix, so callers use names such as validCount().
 */
package com.zenrilor.bnr.history;

import java.util.List;

public interface IInletAcceptanceHistory {
	
	int billRolledBackCount();
	
	int cancelRejectCount();
	
	int cashInTransactionCount();
	
	List<ICashTypeAcceptanceHistory> cashTypeAcceptanceHistory();
	
	int configurationRejectCount();
	
	int confusionCount();
	
	int fitnessRejectCount();
	
	int forgeryCount();
	
	int insertionRejectCount();
	
	IInsertionRejectDetails insertionRejectDetails();
	
	int insertionStartCount();
	
	int stainedCount();
	
	int suspectCount();
	
	int transportRejectCount();
	
	ITransportRejectDetails transportRejectDetails();
	
	int unknownCount();
	
	int validCount();
	
	int validUnfitCount();
}
