/*
 * Maps a four-byte, zero-terminated currency code and its exponent between native memory and the
 * Java Currency model: unserialize fills the byte array from a string, and serialize reads it back
 * through convertCstringToJava.
 */
package com.zenrilor.bnr.adapter.cashunit;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.Currency;
import com.zenrilor.bnr.cashunit.ICurrency;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Maps the native currency structure to Currency.
 *
 */
public class CurrencyAdapter extends Structure  
{
	public static class ByReference extends CurrencyAdapter implements Structure.ByReference {}
	
	private static Logger log = Logger.getLogger(CurrencyAdapter.class);
	
	/** ISO 4217 currency code. Null-terminated. **/
	public byte[] currencyCode = new byte[4]; 
	
	/** Exponent of the currency code, e. g. 10^2=Cent e.g. for a dollar currency this value is 2. **/
	public int exponent;
	
	/**
	 * Copies each char as one byte, keeping its low 8 bits, then forces index 3 to 0. A
	 * four-character string therefore keeps only its first three characters. Five or more
	 * characters, or a null string, throw an exception that is reported as BnrApiException(4). The
	 * exponent is not changed.
	 */
	public void unserialize(String javaString) throws BnrApiException {
		
		try {
			byte[] cString = new byte[4];
			
			for (int i = 0; i < javaString.length(); i++) {
				cString[i] = (byte) javaString.charAt(i);
			}
			cString[3] = 0;
			
			// Replaces the array rather than writing into it; native memory changes only when
			// write() is called on the structure.
			this.currencyCode = cString;
		} catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Unserialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Unserialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
	}
	
	/**
	 * Builds a Currency from the decoded code and the exponent as stored.
	 */
	public ICurrency serialize() throws BnrApiException {
		
		ICurrency result = null;
		
		try {
			result = new Currency(this.convertCstringToJava(), this.exponent);
		} catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
		
		return result;
	}
	
	/**
	 * Stops at the first zero byte or after four bytes, casting each byte straight to char; for
	 * example the bytes 'U','S','D',0 give "USD".
	 */
	private String convertCstringToJava() { 
		
		String javaCurrencyCode = "";
		int i = 0;
		
        while (i < 4 && this.currencyCode[i] != 0) {
        	javaCurrencyCode += (char) this.currencyCode[i];
        	i++;
        }	

		return javaCurrencyCode;
	}

	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList("currencyCode", "exponent");
	}
}
