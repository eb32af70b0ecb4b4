/*
 * Describes one note type by currency code, value and a 16-bit variant. The variant packs an
 * issuer code in its high byte and a bill version in its low byte. The class serves the ICashType
 * interface through adapter getters.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.general.JxfsType;
import com.zenrilor.bnr.jxfs.device.ICashType;

public class MEICashType extends JxfsType implements ICashType {
	
	private static final long serialVersionUID = 4018650455802336109L;
	
	
	private String currencyCode;
	private int mdu;
	private int variant;
	
	public MEICashType(String currencyCode, int mdu, int variant) {
		this.currencyCode = currencyCode;
		this.mdu = mdu;
		this.variant = variant;
	}
	
	/**
	 * Only the low 8 bits are kept; for variant 0x4142 this gives 0x42, the character 'B'.
	 */
	public char getBillVersion() {
		return (char)(variant & 0xff);	
	}
	
	/**
	 *
	 * @return codul monedei, valoarea si descrierea variantei
	 */
	public String getCashTypeDescription() {
		StringBuffer sb = new StringBuffer();
		sb.append(getCurrencyCode() + " " + getMdu() + " " + getVariantDescription());
		return sb.toString();
	}
	
	public String getCurrencyCode() {
		return currencyCode;
	}
	
	/**
	 * Takes bits 8 to 15 and ignores anything higher; for variant 0x4142 the issuer is 0x41, the
	 * character 'A'.
	 */
	public char getIssuerCode() {
		return (char)((variant & 0xff00) >> 8);
	}
	
	public int getMdu() {
		return mdu;
	}
	
	public int getVariant() {
		return variant;
	}
	
	/**
	 * Issuer first, then version, so variant 0x4142 is shown as "AB".
	 */
	public String getVariantDescription() {
		StringBuffer result = new StringBuffer();
		result.append(getIssuerCode() + "" + getBillVersion());
		return result.toString();
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setMdu(int mdu) {
		this.mdu = mdu;
	}

	public void setVariant(int variant) {
		this.variant = variant;
	}

	/**
	 * The interface getters return the same values as getCurrencyCode and getMdu.
	 */
	@Override
	public String getStringCurrencyCode() {
		return getCurrencyCode();
	}

	@Override
	public int getValue() {
		return getMdu();
	}

	
}
