package com.zenrilor.bnr.jxfs.service.converters.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.service.data.MEITransactionStatus;
import com.zenrilor.bnr.state.TransactionStatus;

import org.apache.log4j.Logger;

/**
 * Converts Transaction Status to a MEI Transaction Status
 */
public class TransactionStatusConverter {
	private static Logger log = Logger.getLogger(TransactionStatusConverter.class);

	/**
	 * Converts Transaction Status to an MEI Transaction Status
	 * 
	 * @param status
	 *            The Transaction Status to convert.
	 * 
	 * @return The Transaction Status as a MEI Transaction Status
	 */
	public static MEITransactionStatus transactionStatusToMeiTransactionStatus(
			TransactionStatus status) {
		MEITransactionStatus result = null;
		try {
			// Current operation is passed as is, while current transaction is passed as its code.
			// A null status or null transaction returns null.
			result = new MEITransactionStatus(status.getCurrentOperation(),
					status.getCurrentTransaction().getCode(), status
							.getCashAtBezel());
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		}
		return result;
	}
}
