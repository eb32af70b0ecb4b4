/*
 * Extends the framework cash-in order with a readable text form that lists the denomination, then
 * the currency code and exponent.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsCashInOrder;
import com.jxfs.control.cdr.JxfsCurrency;
import com.jxfs.control.cdr.JxfsDenomination;

public class MEICashInOrder extends JxfsCashInOrder {
	
	private static final long serialVersionUID = 3279469360137614210L;

	public MEICashInOrder(JxfsDenomination jxfsDenomination, JxfsCurrency jxfsCurrency) {
		super(jxfsDenomination, jxfsCurrency);
	}
	
	public String toString() {

		// Rebuilds the denomination as an MEIDenomination to reuse its formatting; a null
		// denomination throws NullPointerException here.
		MEIDenomination denomination = new MEIDenomination(getDenomination().getItems(), getDenomination().getAmount(), getDenomination().getCashBox());

		StringBuffer sb = new StringBuffer();
		
		sb.append("Cash In Order:\n");
		sb.append("\n" + denomination.toString());
		
		JxfsCurrency currency = getCurrency();
		// The currency block is printed only when a currency is present.
		if (currency != null) {
			sb.append("\nCurrency:\n");
			sb.append("\n - currency code = " + currency.getCurrencyCode().getCurrencyCode());
			sb.append("\n - exponent = " + currency.getExponent());
		}

		return sb.toString();
	}
}
