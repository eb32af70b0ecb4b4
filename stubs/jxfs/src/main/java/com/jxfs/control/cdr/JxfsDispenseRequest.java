// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * A dispense request.
 */
public class JxfsDispenseRequest extends JxfsType {

	private static final long serialVersionUID = 1L;

	private int mixNumber;
	private JxfsDenomination denomination;
	private JxfsCurrency currency;
	private int position;

	/**
	 * Creates it from its values.
	 * @param mixNumber the mix number
	 * @param denomination the denomination
	 * @param currency the currency
	 * @param position the output position
	 */
	public JxfsDispenseRequest(int mixNumber, JxfsDenomination denomination, JxfsCurrency currency, int position) {
		this.mixNumber = mixNumber;
		this.denomination = denomination;
		this.currency = currency;
		this.position = position;
	}

	/**
	 * @return the mix number
	 */
	public int getMixNumber() {
		return mixNumber;
	}

	/**
	 * @return the denomination
	 */
	public JxfsDenomination getDenomination() {
		return denomination;
	}

	/**
	 * @return the currency
	 */
	public JxfsCurrency getCurrency() {
		return currency;
	}
}
