package com.zenrilor.bnr.state;

import com.zenrilor.bnr.enums.TransactionType;

/**
 * Interface defining the status of the transaction on the machine.
 *
 */
public interface ITransactionStatus {

    /**
     * @return true if there is cash at the bezel
     */
    boolean getCashAtBezel();

    /**
     * @return an operation representing the current operation
     */
    int getCurrentOperation();

    /**
     * @return an operation representing the current transaction
     */
    TransactionType getCurrentTransaction();

}
