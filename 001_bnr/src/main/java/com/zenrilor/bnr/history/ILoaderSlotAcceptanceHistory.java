/*
 * Acceptance figures for one loader slot, identified by getSlotNr, with detail objects for
 * extraction and recognition rejects.
 */
package com.zenrilor.bnr.history;

public interface ILoaderSlotAcceptanceHistory {
	
	int getBillExtractedCount();
	
	IExtractionRejectDetails getExtractionRejectDetails();
	
	short getOtherDenominationCount();
	
	ILoaderRecognitionRejectDetails getRecognitionRejectDetails();
	
	int getSlotNr();
	
	short getValidUnfitCount();
}
