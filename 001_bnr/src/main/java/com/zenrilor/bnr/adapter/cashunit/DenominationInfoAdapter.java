/*
 * Mirrors native per-denomination recognition settings as a structure: a nested cash type, an
 * enable flag, a security level, a study version, a bill-set compatibility number and a sensor
 * type. It converts these to and from DenominationInfo. serialize maps the security level code to
 * SecurityLevel and widens the two byte fields to char; unserialize narrows them back and builds a
 * fresh CashTypeAdapter. Failures in either direction become BnrApiException(4).
 */
package com.zenrilor.bnr.adapter.cashunit;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.DenominationInfo;
import com.zenrilor.bnr.cashunit.IDenominationInfo;
import com.zenrilor.bnr.enums.SecurityLevel;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class DenominationInfoAdapter extends Structure {
	public static class ByReference extends DenominationInfoAdapter implements Structure.ByReference { }

	private static Logger log = Logger.getLogger(DenominationInfoAdapter.class);
	
	/** Specifies the CashType. **/
	public CashTypeAdapter cashType;
	
	/** Whether this denomination is enabled. **/
	public boolean enableDenomination;
	
	/** Recognition security level for the corresponding bill set in this class. **/
	public int securityLevel;
	
	/** The version of the internal study. **/
	public byte studyVersion;
	
	/**
	 * Copied unchanged as an int in both directions.
	 */
	public int billsetCompatibilityNr;
	
	/** Recognition sensor type.**/
	public byte recognitionSensorType;
	
	/**
	 * JNA lays out native memory in this order, so it must match the native struct.
	 */
	protected List<?> getFieldOrder() {
		return Arrays.asList("cashType", "enableDenomination", "securityLevel", "studyVersion", "billsetCompatibilityNr", "recognitionSensorType");
	}
	
	public DenominationInfoAdapter() {
		super();
	}
	
	/**
	 * Stores the arguments as given; nothing is read from or written to native memory.
	 */
	public DenominationInfoAdapter(CashTypeAdapter cashType,  boolean enableDenomination, int securityLevel,
			byte studyVersion, int billsetCompatibilityNr,  byte recognitionSensorType) {
		super();
		this.cashType = cashType;
		this.enableDenomination = enableDenomination;
		this.securityLevel = securityLevel;
		this.studyVersion = studyVersion;
		this.billsetCompatibilityNr = billsetCompatibilityNr;
		this.recognitionSensorType = recognitionSensorType;
	}

	public IDenominationInfo serialize() throws BnrApiException {
		
		IDenominationInfo result = null;
		
		try {
			result = new DenominationInfo(cashType.serialize(), enableDenomination, SecurityLevel.getByCode(securityLevel), (char)studyVersion, billsetCompatibilityNr, (char)recognitionSensorType);
		} catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
		
		return result;
	}
	
	public void unserialize(IDenominationInfo idi) throws BnrApiException {
		
		try {
			// A new CashTypeAdapter is built on every call and replaces any previous one.
			CashTypeAdapter cta = new CashTypeAdapter();
			cta.unserialize(idi.getCashType());
			
			this.cashType = cta;
			this.enableDenomination = idi.isEnableDenomination();
			this.securityLevel = idi.getSecurityLevel().getCode();
			this.studyVersion = (byte)idi.getStudyVersion();
			this.billsetCompatibilityNr = idi.getBillsetCompatibilityNr();
			this.recognitionSensorType = (byte) idi.getRecognitionSensorType();
		} catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Unserialize.");
			throw new BnrApiException(4);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Unserialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
	}
}
