package com.zenrilor.bnr.jxfs.service.data;

import com.zenrilor.bnr.jxfs.service.MEIJxfsCode;

import java.io.Serializable;

/**
 * Transaction Status
 */
public class MEITransactionStatus implements Serializable {

	private static final long serialVersionUID = 841081860201654722L;

	public enum TransactionType {	
		NONE,
		CASH_IN, 
		DISPENSE;		
	} // end of enum TransactionType
	
	private int currentOperation;
	private int currentTransaction;
	private boolean cashAtBezel;

    /**
     * -1 marks no operation and no transaction. getTransactionType returns null for -1, and
     * toString then prints only the number.
     */
    public static MEITransactionStatus getDefault() {
        return  new MEITransactionStatus(-1,-1,false);
    }

	/**
	 * MEI Transaction Status
	 * 
	 * @param currentOperation	Current operation code
	 * @param currentTransaction Current transaction status {@link TransactionType}
	 * @param cashAtBezel Whether or not there is cash present at the bezel
	 */
	public MEITransactionStatus (int currentOperation, int currentTransaction, boolean cashAtBezel) {
		this.currentOperation = currentOperation;
		this.currentTransaction = currentTransaction;
		this.cashAtBezel = cashAtBezel;
	}
	
	/**
	 * Get the current operation
	 * @return
	 * 		current operation
	 */
	public int getCurrentOperation() {
		return currentOperation;
	}
	
	/**
	 * Get the current transaction for the MEI BNR
	 * 
	 * @return The current transaction value (0 : NONE, 1 : CASH_IN or 2 : DISPENSE)
	 */
	public int getCurrentTransaction() {
		return currentTransaction;
	}

	/**
	 * Get the current transaction for the MEI BNR
	 * 
	 * @return The current transaction enum, or null if the value is out of range
	 */
	public TransactionType getTransactionType() {
		TransactionType transactionType = null;
		// Maps by ordinal, so 0, 1 and 2 follow the declaration order NONE, CASH_IN, DISPENSE.
		// Reordering TransactionType changes what stored values mean. Anything outside 0..2 gives
		// null.
		if ((currentTransaction >= 0) && (currentTransaction < TransactionType.values().length)) {
			transactionType = TransactionType.values()[currentTransaction];
		}
		return transactionType;
	}

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("MEITransactionStatus:\n");
        int currentOp = getCurrentOperation();
        sb.append(" - currentOperation: ");
        // A description is printed only when getByCode finds one. The raw code is always printed.
        if (MEIJxfsCode.getByCode(currentOp) != null) sb.append(MEIJxfsCode.getByCode(currentOp).getDescription() + " ");
        sb.append("(" + currentOp + ")\n");
        sb.append(" - currentTransaction: ");
        if (getTransactionType() != null) sb.append(getTransactionType() +" ");
        sb.append("(" + (getCurrentTransaction()) + ")\n");
        sb.append(" - cashAtBezel: " + (getCashAtBezel() ) + "\n");
        return sb.toString();
    }

    public boolean getCashAtBezel() {
		return cashAtBezel;
	}
}
