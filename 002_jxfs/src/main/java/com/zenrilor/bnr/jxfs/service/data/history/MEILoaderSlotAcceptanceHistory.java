/*
 * Stores one loader slot's acceptance figures: an extracted bill count, extract-error and
 * recognition-reject detail objects, two per-slot counters and a slot number. The two constructors
 * chain. The five-argument one sets every field with slot number 0, and the six-argument one then
 * overwrites that number. Fields are fixed after construction and exposed through getters, and
 * toString renders them as labelled lines.
 */
package com.zenrilor.bnr.jxfs.service.data.history;

import com.zenrilor.bnr.jxfs.service.data.history.details.MEIExtractErrorDetails;
import com.zenrilor.bnr.jxfs.service.data.history.details.MEILoaderRecognitionRejectDetails;

import java.io.Serializable;

public class MEILoaderSlotAcceptanceHistory implements Serializable {
	private static final long serialVersionUID = 2398283985213999219L;
	private long billExtractedCount;
	private MEIExtractErrorDetails extractRejectDetails;
	private MEILoaderRecognitionRejectDetails loaderRecognitionRejectDetails;
	private int otherDenominationCount;
	private int validUnfitCount;
	private int slotNr;

	/**
	 * Leaves slotNr at 0, which is also what getSlotNumber and toString report for slots built
	 * without a number.
	 */
	public MEILoaderSlotAcceptanceHistory(long billExtractCount,
			MEIExtractErrorDetails extractErrorDetails,
			MEILoaderRecognitionRejectDetails loaderRecognitionRejectDetails,
			int otherDenoCount, int validUnfitCount) {
		super();
		this.billExtractedCount = billExtractCount;
		this.extractRejectDetails = extractErrorDetails;
		this.loaderRecognitionRejectDetails = loaderRecognitionRejectDetails;
		this.otherDenominationCount = otherDenoCount;
		this.validUnfitCount = validUnfitCount;
		this.slotNr = 0;
	}
	public MEILoaderSlotAcceptanceHistory(long billExtractCount,
			MEIExtractErrorDetails extractErrorDetails,
			MEILoaderRecognitionRejectDetails loaderRecognitionRejectDetails,
			int otherDenoCount, int validUnfitCount, int slotNr) {
		// The delegated call runs first and assigns 0, so the assignment below must follow it;
		// passing slotNr 3 yields getSlotNumber() == 3.
		this(billExtractCount, extractErrorDetails, loaderRecognitionRejectDetails, otherDenoCount, validUnfitCount);
		this.slotNr = slotNr;
	}
	public long getBillExtractedCount() {
		return billExtractedCount;
	}

	public MEIExtractErrorDetails getExtractRejectDetails() {
		return extractRejectDetails;
	}

	public MEILoaderRecognitionRejectDetails getLoaderRecognitionRejectDetails() {
		return loaderRecognitionRejectDetails;
	}

	public int getOtherDenominationCount() {
		return otherDenominationCount;
	}
	public int getSlotNumber() {
		return slotNr;
	}
	public int getValidUnfitCount() {
		return validUnfitCount;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("MEILoaderSlotAcceptanceHistory: \n");
		sb.append("\n - slotNr: " + slotNr);
		sb.append("\n - billExtractedCount: " + billExtractedCount);
		// String concatenation prints a null details object as "null" instead of throwing, so both
		// detail arguments may be null as far as this report is concerned.
		sb.append("\n - extractRejectDetails: " + extractRejectDetails);
		sb.append("\n - loaderRecognitionRejectDetails: " + loaderRecognitionRejectDetails);
		sb.append("\n - otherDenominationCount: " + otherDenominationCount);
		sb.append("\n - validUnfitCount: " + validUnfitCount);
		sb.append("\n");
		return sb.toString();
	}
	
	
}
