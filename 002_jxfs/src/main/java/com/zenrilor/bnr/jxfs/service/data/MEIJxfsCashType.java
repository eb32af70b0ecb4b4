/*
 * Models a banknote cash type as a currency code, a denomination value (MDU) and a variant, and
 * can print these as text. The variant packs an issuer code in its second byte and a bill version
 * in its low byte. equals and hashCode treat a zero variant as matching any variant.
 * getBarcodeCashTypes supplies the barcode pseudo types that isBarcode recognises.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsCashType;
import com.jxfs.control.cdr.JxfsCurrencyCode;
import com.zenrilor.bnr.jxfs.device.ICashType;

import java.util.Vector;

/**
 * MEI JXFS Cash type. Added a function that provides a string representation of the CashType's essential attribute values 
 * (currencyCode, MDU, and variant).
 */
public class MEIJxfsCashType extends JxfsCashType implements ICashType {
	private static final long serialVersionUID = -8403502962598215487L;

	private static final String barcodeCurrencyStart = "BC";

	public MEIJxfsCashType(String currencyCode, int mdu, int variant) {
		super(6014, new JxfsCurrencyCode(currencyCode), mdu, variant);
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj instanceof MEIJxfsCashType) {
				MEIJxfsCashType other = (MEIJxfsCashType) obj;
				// A variant of 0 on either side acts as a wildcard, so ("USD", 20, 0) equals
				// ("USD", 20, 0x4142).
				if (other.getCurrencyCode().getCurrencyCode().equals(getCurrencyCode().getCurrencyCode())
								&& other.getValue() == this.getValue()
								&& (other.getVariant() == this.getVariant() || this.getVariant() == 0 || other
												.getVariant() == 0)) {
					result = true;
				}
			}
		}
		return result;
	}

	public char getBillVersion() {
		// Takes the low byte of the variant, so 0x4142 gives 'B'; a zero byte is shown as '*'.
		int billVersion = this.getVariant() & 0xFF;
		return (char) (billVersion == 0 ? '*' : billVersion);
	}

	public String getCashTypeDescription() {
		StringBuffer sb = new StringBuffer();
		sb.append(this.getStringCurrencyCode() + " " + this.getMdu() + " " + getVariantDescription());

		return sb.toString();
	}

	public char getIssuerCode() {
		// Takes the second byte shifted down, so 0x4142 gives 'A'; a zero byte becomes a space.
		int issuerCode = (this.getVariant() & 0xFF00) >> 8;
		return (char) (issuerCode == 0 ? ' ' : issuerCode);
	}

	public int getMdu() {
		return this.getValue();
	}

	public String getStringCurrencyCode() {
		return this.getCurrencyCode().getCurrencyCode();
	}

	public String getVariantDescription() {
		StringBuffer result = new StringBuffer();
		// The "" between the two chars makes this string concatenation; without it the chars would
		// be added as numbers.
		result.append(this.getIssuerCode() + "" + this.getBillVersion());

		return result.toString();
	}

	@Override
	public int hashCode() {
		int result = 27;
		// The variant is left out so that types equal through the zero-variant wildcard still
		// share a hash code.
		result = 27 * result + this.getCurrencyCode().getCurrencyCode().hashCode();
		result = 27 * result + this.getValue();
		return result;
	}

	public boolean isBarcode() {
		boolean isBarcode = false;

		// The entry built in getBarcodeCashTypes meets all three conditions.
		if (getCurrencyCode().getCurrencyCode().startsWith(barcodeCurrencyStart) && getValue() == 0
						&& getVariant() == 0) {
			isBarcode = true;
		}

		return isBarcode;
	}

	public static Vector<MEIJxfsCashType> getBarcodeCashTypes() {
		Vector<MEIJxfsCashType> bcrCashTypes = new Vector<MEIJxfsCashType>(1);

		bcrCashTypes.add(new MEIJxfsCashType("BC1", 0, 0));

		// Any new BCR CashType should be added below

		return bcrCashTypes;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// For example, "USD", value 20 and variant 0x4142 print as "USD,20,AB".
		sb.append(getCurrencyCode().getCurrencyCode() + "," + getValue() + "," + getIssuerCode() + getBillVersion());
		return sb.toString();
	}
}
