/*
 * Loader acceptance totals as ints, a per-slot history list, and transport reject details of the
 * same type the inlet history uses.
 */
package com.zenrilor.bnr.history;

import java.util.List;

public interface ILoaderAcceptanceHistory {
	
	int getBadShapeRejectCount();
	
	int getBillExtractedCount();
	
	int getExtractionRejectCount();
	
	List<ILoaderSlotAcceptanceHistory> getLoaderAcceptanceHistorySlots();
	
	int getRecognitionRejectCount();
	
	int getTransportRejectCount();
	
	ITransportRejectDetails getTransportRejectDetails();
}
