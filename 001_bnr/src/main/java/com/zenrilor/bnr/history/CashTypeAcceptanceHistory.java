/*
 * Holds acceptance counters for a single cash type: reject reasons (confusion, forgery, fitness,
 * suspect) as shorts and the valid totals as ints. The constructor sets each value once, and
 * ICashTypeAcceptanceHistory exposes them.
 */
package com.zenrilor.bnr.history;

import com.zenrilor.bnr.cashunit.ICashType;

@SuppressWarnings("UnusedDeclaration")
public class CashTypeAcceptanceHistory implements ICashTypeAcceptanceHistory {
	
	private ICashType cashType;
	
	private short confusionCount;
	
	private short fitnessRejectCount;
	
	private short forgeryCount;
	
	private short suspectCount;
	
	private int validCount;
	
	private int validUnfitCount;
	
	/**
	 * Order is cashType, confusion, forgery, fitnessReject, valid, validUnfit, suspect. Confusion,
	 * forgery and fitnessReject are adjacent shorts, so mixing them up still compiles, while
	 * passing an int where a short is expected needs an explicit cast.
	 */
	public CashTypeAcceptanceHistory(ICashType cashType,
	                                 short confusionCount,
	                                 short forgeryCount,
	                                 short fitnessRejectCount,
	                                 int validCount,
	                                 int validUnfitCount,
	                                 short suspectCount) {
		this.cashType = cashType;
		this.confusionCount = confusionCount;
		this.forgeryCount = forgeryCount;
		this.fitnessRejectCount = fitnessRejectCount;
		this.validCount = validCount;
		this.validUnfitCount = validUnfitCount;
		this.suspectCount = suspectCount;
	}
	
	@Override
	public ICashType getCashType() {
		return cashType;
	}
	
	@Override
	public short getConfusionCount() {
		return confusionCount;
	}
	
	@Override
	public short getFitnessRejectCount() {
		return fitnessRejectCount;
	}
	
	@Override
	public short getForgeryCount() {
		return forgeryCount;
	}
	
	@Override
	public short getSuspectCount() {
		return suspectCount;
	}
	
	@Override
	public int getValidCount() {
		return validCount;
	}
	
	@Override
	public int getValidUnfitCount() {
		return validUnfitCount;
	}
}
