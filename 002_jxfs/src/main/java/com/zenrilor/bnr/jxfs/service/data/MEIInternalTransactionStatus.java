/*
 * Extends a transaction status with two identifiers, one for the BNR and one for the host, and
 * prints every field in a readable multi-line form. The constructor passes the operation, the
 * transaction and the bezel flag to the parent and keeps the two ids. toString mixes the parent's
 * getters with the two new ones.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.zenrilor.bnr.jxfs.service.MEIJxfsCode;

/**
 * MEI Internal Transaction Status. Special kind of transaction status.
 *
 */
public class MEIInternalTransactionStatus extends MEITransactionStatus {

	private static final long serialVersionUID = -1220427783269666600L;

	private int bnrIdentificationId;
	private int hostIdentificationId;

	public MEIInternalTransactionStatus(int currentOperation, int currentTransaction, boolean cashAtBezel, int bnrIdentificationId, int hostIdentificationId) {
		super(currentOperation, currentTransaction, cashAtBezel);
		this.bnrIdentificationId = bnrIdentificationId;
		this.hostIdentificationId = hostIdentificationId;
	}

	public int getBnrIdentificationId() {
		return bnrIdentificationId;
	}

	public int getHostIdentificationId() {
		return hostIdentificationId;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("MEIInternalTransactionStatus:\n");
		int currentOp = getCurrentOperation();
		sb.append(" - currentOperation: ");
		// getByCode can return null for an unknown code, so the description is added only when a
		// match exists. The raw number is always printed in parentheses, for example
		// "currentOperation: (42)" when the code is unknown.
		if (MEIJxfsCode.getByCode(currentOp) != null) {
			sb.append(MEIJxfsCode.getByCode(currentOp).getDescription() + " ");
		}
		sb.append("(" + currentOp + ")\n");
		sb.append(" - currentTransaction: ");
		if (getTransactionType() != null) {
			sb.append(getTransactionType() + " ");
		}
		sb.append("(" + getCurrentTransaction() + ")\n");
		sb.append(" - cashAtBezel: " + getCashAtBezel() + "\n");
		sb.append(" - bnrIdentificationId: " + getBnrIdentificationId() + "\n");
		sb.append(" - hostIdentificationId: " + getHostIdentificationId() + "\n");
		return sb.toString();
	}

}
