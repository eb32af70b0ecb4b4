package com.zenrilor.bnr.state;

import com.zenrilor.bnr.enums.TransactionType;

/**
 *
 * Status of the transaction on the machine.
 *
 */
public class TransactionStatus implements ITransactionStatus {

    private boolean cashAtBezel;
    private int currentOperation;
    private TransactionType currentTransaction;


    /**
     * Transaction type comes first and the bezel flag last, the reverse of the field order.
     */
    public TransactionStatus(TransactionType currentTransaction, int currentOperation,
            boolean cashAtBezel ) {
        this.currentTransaction 	= currentTransaction;
        this.currentOperation 		= currentOperation;
        this.cashAtBezel 			= cashAtBezel;
    }

    /**
     * @return true if there is cash at the bezel
     */
    public boolean getCashAtBezel() {
        return cashAtBezel;
    }

    /**
     * @return an operation representing the current operation
     */
    public int getCurrentOperation() {
        return currentOperation;
    }

    /**
     * @return an operation representing the current transaction
     */
    public TransactionType getCurrentTransaction() {
        return currentTransaction;
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder("TransactionStatus:\n");

        // The operation number is printed raw in parentheses, with no mapping to a name.
        int currentOp = getCurrentOperation();
        sb.append(" - currentOperation: ");
        sb.append("(" + currentOp + ")\n");

        sb.append(" - currentTransaction: ");
        // A non-null transaction prints as its name and then its name again in parentheses, while
        // null prints only as "(null)".
        if (getCurrentTransaction() != null) {
            sb.append(getCurrentTransaction() + " ");
        }
        sb.append("(" + getCurrentTransaction() + ")\n");
        sb.append(" - cashAtBezel: " +getCashAtBezel() + "\n");

        return sb.toString();
    }
}
