/*
 * Carries a JXFS intermediate stacker status and prints it through the MEIJxfsCode entry for the
 * stored code.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsIntermediateStackerStatus;
import com.zenrilor.bnr.jxfs.service.MEIJxfsCode;

/**
 * MEI JXFS Intermediate Stacker Status
 */
public class MEIIntermediateStackerStatus extends JxfsIntermediateStackerStatus {
	private static final long serialVersionUID = -5504606867006625792L;
	private int intermediateStatus;

	public MEIIntermediateStackerStatus(int status) {
		super(status);
		this.intermediateStatus = status;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("Intermediate Stacker Status:\n");
		// If getByCode finds no entry and returns null, string concatenation prints " - null".
		sb.append(" - " + MEIJxfsCode.getByCode(intermediateStatus));
		return sb.toString();
	}

}
