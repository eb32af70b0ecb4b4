// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * A cash type: kind, currency, value and variant.
 */
public class JxfsCashType extends JxfsType {

	private static final long serialVersionUID = 1L;

	private int type;
	private JxfsCurrencyCode currencyCode;
	private int value;
	private int variant;

	/**
	 * Creates it from its values.
	 * @param type the kind of cash
	 * @param currencyCode the currency code
	 * @param value the value
	 * @param variant the variant
	 */
	public JxfsCashType(int type, JxfsCurrencyCode currencyCode, int value, int variant) {
		this.type = type;
		this.currencyCode = currencyCode;
		this.value = value;
		this.variant = variant;
	}

	/**
	 * @return the currency code
	 */
	public JxfsCurrencyCode getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * @return the value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * @return the variant
	 */
	public int getVariant() {
		return variant;
	}
}
