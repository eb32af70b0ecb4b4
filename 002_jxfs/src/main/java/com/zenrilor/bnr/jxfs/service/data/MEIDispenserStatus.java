/*
 * Carries a JXFS dispenser status and prints it by looking up the stored code in MEIJxfsCode.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsDispenserStatus;
import com.zenrilor.bnr.jxfs.service.MEIJxfsCode;

/**
 * MEI JXFS Dispenser Status
 */
public class MEIDispenserStatus extends JxfsDispenserStatus {
	private static final long serialVersionUID = -4368837827122216876L;
	/**
	 * Copy of the status given to the parent; toString reads this copy, not the parent.
	 */
	private int dispenserStatus;

	public MEIDispenserStatus(int status) {
		super(status);
		this.dispenserStatus = status;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("Dispenser Status:\n");
		sb.append(" - " + MEIJxfsCode.getByCode(dispenserStatus));
		return sb.toString();
	}

}
