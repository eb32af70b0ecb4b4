// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * A denomination the device knows, and whether it is accepted.
 */
public class JxfsDenominationInfo extends JxfsType {

	private static final long serialVersionUID = 1L;

	/** The cash type of the denomination. */
	protected JxfsCashType cashType;
	private boolean enableDenomination;

	/**
	 * Creates it from its values.
	 * @param cashType the cash type
	 * @param enableDenomination whether the denomination is accepted
	 */
	public JxfsDenominationInfo(JxfsCashType cashType, boolean enableDenomination) {
		this.cashType = cashType;
		this.enableDenomination = enableDenomination;
	}

	/**
	 * @return the cash type
	 */
	public JxfsCashType getCashType() {
		return cashType;
	}

	/**
	 * @return whether the denomination is accepted
	 */
	public boolean isEnableDenomination() {
		return enableDenomination;
	}
}
