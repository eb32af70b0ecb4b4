/*
 * Identifies a cash type by currency code, value and a variant stored as a string of up to two
 * characters. The int constructor unpacks a packed variant into that string, and getIntVariant
 * packs it back.
 */
package com.zenrilor.bnr.cashunit;

public class CashType implements ICashType {

	private String currencyCode;
	private int value;
	private String variant;
	
	public CashType(String currencyCode, int value, String variant) {
		
		this.currencyCode = currencyCode;
		this.value = value;
		this.variant = variant;
	}
	
	public CashType(String currencyCode, int value, int variant) {
		
		//converting variant format from int to string
		this(currencyCode,value,convertIntCashTypeVariant(variant));
	}

	private static String convertIntCashTypeVariant(int variant)
	{
	    char[] temp = new char[3];
	    
	    // The high byte becomes the first character and the low byte the second. 0x4142 gives
	    // "AB", while 0x0041 gives NUL,'A' and trim drops the NUL, leaving "A".
	    temp[0] = (char)((variant & 0xFF00) >> 8);
	    temp[1] = (char)(variant & 0xFF);
	    temp[2] = '\0';
	    
	    return(new String(temp).trim());
	}

	/**
	 * Packs with the default charset bytes: one byte gives its own value, and two or more put the
	 * first in the high byte plus the second. "AB" gives 0x4142 and "A" gives 0x41, bytes after
	 * the second are ignored, and an empty variant gives 0.
	 */
	private int convertStringCashTypeVariant(String variant)
	{
	    int ivar = 0;
	    
	    if(!variant.isEmpty()) {
	    	
	    	byte[] bytes = variant.getBytes();
	    	if(bytes.length == 1) {
	    		ivar = (int)bytes[0];
	    	} else {
	    		ivar = (int)bytes[0] << 8;
	    		ivar += (int)bytes[1];
	    	}
	    }
	    
	    return(ivar);
	}
	
	@Override
	public String getCurrencyCode() { return currencyCode; }

	@Override
	public int getIntVariant() { return convertStringCashTypeVariant(variant); }

	@Override
	public int getValue() { return value; }
	
	@Override
	public String getVariant() { return variant; }
	
	@Override
	public String toString() {
		
		StringBuilder ret = new StringBuilder();
		ret.append("CT");
		ret.append(" ");
		ret.append(value);
		ret.append("/").append(variant);
		ret.append("/").append(currencyCode);
		return ret.toString();
	}
	
	@Override
	public boolean equals(ICashType other) {

		// Overloads rather than overrides Object.equals, so collections that call equals(Object)
		// and hashCode do not use this comparison.
		boolean result = currencyCode.equals(other.getCurrencyCode())
				&& value == other.getValue()
				&& variant.equals(other.getVariant());
		return result;
	}
}
