/*
 * Holds the recognition settings for one cash type: enable flag, security level, study version,
 * bill set compatibility number and recognition sensor type. Values come only from the constructor
 * and there are no setters.
 */
package com.zenrilor.bnr.cashunit;

import com.zenrilor.bnr.enums.SecurityLevel;

public class DenominationInfo implements IDenominationInfo{
	
	private int billsetCompatibilityNr;
	private ICashType cashType;
	private boolean enableDenomination;
	private char recognitionSensorType;
	private SecurityLevel securityLevel;
	private char studyVersion;
	
	/**
	 * The parameter order differs from the field declarations: studyVersion comes before
	 * billsetCompatibilityNr, and the int sits between the two char arguments.
	 */
	public DenominationInfo(ICashType cashType, boolean enableDenomination,
			SecurityLevel securityLevel, char studyVersion,
			int billsetCompatibilityNr, char recognitionSensorType) {
		this.cashType=cashType;
		this.enableDenomination=enableDenomination;
		this.securityLevel=securityLevel;
		this.studyVersion=studyVersion;
		this.billsetCompatibilityNr=billsetCompatibilityNr;
		this.recognitionSensorType=recognitionSensorType;
	}

	@Override
	public int getBillsetCompatibilityNr() {
		return billsetCompatibilityNr;
	}

	@Override
	public ICashType getCashType() {
		return cashType;
	}

	@Override
	public char getRecognitionSensorType() {
		return recognitionSensorType;
	}

	@Override
	public SecurityLevel getSecurityLevel() {
		return securityLevel;
	}

	@Override
	public char getStudyVersion() {
		return studyVersion;
	}

	@Override
	public boolean isEnableDenomination() {
		return enableDenomination;
	}
	
	
}
