// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * A currency: its code and its exponent.
 */
public class JxfsCurrency extends JxfsType {

	private static final long serialVersionUID = 1L;

	private JxfsCurrencyCode currencyCode;
	private int exponent;

	/**
	 * Creates it from its values.
	 * @param currencyCode the currency code
	 * @param exponent the exponent of the amounts
	 */
	public JxfsCurrency(JxfsCurrencyCode currencyCode, int exponent) {
		this.currencyCode = currencyCode;
		this.exponent = exponent;
	}

	/**
	 * @return the currency code
	 */
	public JxfsCurrencyCode getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * @return the exponent of the amounts
	 */
	public int getExponent() {
		return exponent;
	}
}
