// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * A cash-in order: the denomination and the currency.
 */
public class JxfsCashInOrder extends JxfsType {

	private static final long serialVersionUID = 1L;

	private JxfsDenomination denomination;
	private JxfsCurrency currency;

	/**
	 * Creates it from its values.
	 * @param denomination the denomination, may be null
	 * @param currency the currency, may be null
	 */
	public JxfsCashInOrder(JxfsDenomination denomination, JxfsCurrency currency) {
		this.denomination = denomination;
		this.currency = currency;
	}

	/**
	 * @return the denomination, may be null
	 */
	public JxfsDenomination getDenomination() {
		return denomination;
	}

	/**
	 * @return the currency, may be null
	 */
	public JxfsCurrency getCurrency() {
		return currency;
	}
}
