// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * Status details naming a cash unit.
 */
public class JxfsCashUnitStatus extends JxfsType {

	private static final long serialVersionUID = 1L;

	private JxfsCashUnit cashUnit;

	/**
	 * Creates it from its values.
	 * @param cashUnit the cash unit
	 */
	public JxfsCashUnitStatus(JxfsCashUnit cashUnit) {
		this.cashUnit = cashUnit;
	}

	/**
	 * @return the cash unit
	 */
	public JxfsCashUnit getCashUnit() {
		return cashUnit;
	}
}
