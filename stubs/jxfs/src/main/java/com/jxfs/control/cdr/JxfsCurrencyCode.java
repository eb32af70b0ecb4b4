// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * A currency code such as EUR.
 */
public class JxfsCurrencyCode extends JxfsType {

	private static final long serialVersionUID = 1L;

	private String currencyCode;

	/**
	 * Creates it from its values.
	 * @param currencyCode the currency code
	 */
	public JxfsCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * @return the currency code
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}
}
