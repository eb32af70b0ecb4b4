/*
 * Extends the framework denomination info with a validity threshold and optional recognition
 * details. The three constructors chain, each adding fields to the one before. Unset optional
 * fields keep sentinel values, which toString uses to leave them out.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsCashType;
import com.jxfs.control.cdr.JxfsDenominationInfo;

public class MEIDenominationInfo extends JxfsDenominationInfo {

	private static final long serialVersionUID = -8891878866757514196L;
	
	/**
	 * The sentinels -1, the empty string and a space mean "not set"; a real value equal to a
	 * sentinel is also left out of toString.
	 */
	private int validityThreshold;
	private int securityLevel = -1;
	private String studyVersion = "";
	private int billsetCompatibilityNr = -1;
	private char recognitionSensorType = ' ';
	
	/**
	 * Only the threshold is set here; the other four fields keep their sentinels.
	 */
	public MEIDenominationInfo(JxfsCashType cashType, boolean enabledDenomination, int validityThreshold) {
		super(cashType, enabledDenomination);
		this.validityThreshold = validityThreshold;
	}
	
	/**
	 * Adds the security level and the study version; passing null as studyVersion makes toString
	 * throw NullPointerException at its equals check.
	 */
	public MEIDenominationInfo(JxfsCashType cashType, boolean enabledDenomination, int validityThreshold, int securityLevel, String studyVersion) {
		this(cashType, enabledDenomination, validityThreshold);
		this.securityLevel = securityLevel;
		this.studyVersion = studyVersion;
	}
	
	/**
	 * Adds the billset number and the sensor type. These two are also the only optional fields
	 * with setters.
	 */
	public MEIDenominationInfo(JxfsCashType cashType, boolean enabledDenomination, int validityThreshold, int securityLevel, String studyVersion,
			int billsetCompatibilityNr, char recognitionSensorType) {
		
		this(cashType, enabledDenomination, validityThreshold, securityLevel, studyVersion);
		this.billsetCompatibilityNr = billsetCompatibilityNr;
		this.recognitionSensorType = recognitionSensorType;
	}
	
	/**
	 * Return the billsetCompatibilityNr.
	 * @return int
	 */
	public int getBillsetCompatibilityNr() {
		return billsetCompatibilityNr;
	}
	
	
	/**
	 * Return the recognitionSensorType.
	 * @return char
	 */
	public char getRecognitionSensorType() {
		return recognitionSensorType;
	}
	
	/**
	 * Return the securityLevel.
	 * @return int
	 */
	public int getSecurityLevel() {
		return securityLevel;
	}
	
	/**
	 * Return the studyVersion.
	 * @return String
	 */
	public String getStudyVersion() {
		return studyVersion;
	}
	
	/**
	 * Return the validityThreshold.
	 * @return int
	 */
	public int getValidityThreshold() {
		return validityThreshold;
	}
	
	
	/**
	 * Set the billsetCompatibilityNr.
	 */
	public void setBillsetCompatibilityNr(int billsetCompatibilityNr) {
		this.billsetCompatibilityNr = billsetCompatibilityNr;
	}

	
	/**
	 * Set the recognitionSensorType.
	 */
	public void setRecognitionSensorType(char recognitionSensorType) {
		this.recognitionSensorType = recognitionSensorType;
	}

	/**
	 * Reads the inherited cashType field directly. Value, currency, variant, threshold and the
	 * enabled flag are always printed; the four optional fields appear only when they differ from
	 * their sentinels.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("\n -value: " + cashType.getValue());
		sb.append("\n -currencyCode: " + cashType.getCurrencyCode().getCurrencyCode());
		sb.append("\n -variant: " + cashType.getVariant());
		sb.append("\n -validityThreshold: " + validityThreshold);
		sb.append("\n -enabled: " + isEnableDenomination());
		if (securityLevel != -1) {
			sb.append("\n -securityLevel: " + securityLevel);
		}
		if (!studyVersion.equals("")) {
			sb.append("\n -studyVersion: " + studyVersion);
		}
		if (billsetCompatibilityNr != -1) {
			sb.append("\n -billsetCompatibilityNr: " + billsetCompatibilityNr);
		}
		if (recognitionSensorType != ' ') {
			sb.append("\n -recognitionSensorType: " + recognitionSensorType);
		}

		return sb.toString();
	}
}
