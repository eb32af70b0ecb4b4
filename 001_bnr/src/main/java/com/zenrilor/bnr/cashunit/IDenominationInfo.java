/*
 * Read-only view of per-cash-type recognition settings, including security level and enable flag.
 * DenominationInfo implements it with values fixed at construction.
 */
package com.zenrilor.bnr.cashunit;

import com.zenrilor.bnr.enums.SecurityLevel;

public interface IDenominationInfo {
	
	public abstract int getBillsetCompatibilityNr();

	public abstract ICashType getCashType();

	public abstract char getRecognitionSensorType();

	public abstract SecurityLevel getSecurityLevel();

	public abstract char getStudyVersion();

	public abstract boolean isEnableDenomination();
}
