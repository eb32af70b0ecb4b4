/*
 * Records dispense counters as long and int fields, plus a Vector of MEICashTypeDispenseHistory
 * entries. The constructor copies the counters and keeps the Vector by reference, and the getters
 * return the stored values, with no setters. toString prints each counter on its own line and then
 * the Vector entries, numbered from zero.
 */
package com.zenrilor.bnr.jxfs.service.data.history;

import java.io.Serializable;
import java.util.Vector;

public class MEIBillDispenseHistory implements Serializable {

    public MEIBillDispenseHistory(long denominateAmountCount, long amountNotAvailableCount, long billsRequestedCount, long billsNotAvailableCount,
            int tooManyBillsCount, int directFromLoaderCount, long dispenseAmountCount, Vector<MEICashTypeDispenseHistory> cashTypeDispenseHistoryItems) {
        // Parameter and field names differ: billsRequestedCount is stored in billRequestedCount
        // and billsNotAvailableCount in billNotAvailableCount. dispenseAmountCount is the seventh
        // argument but is assigned last, so keep callers in the argument order, not the assignment
        // order.
        this.denominateAmountCount = denominateAmountCount;
        this.amountNotAvailableCount = amountNotAvailableCount;
        this.billRequestedCount = billsRequestedCount;
        this.billNotAvailableCount = billsNotAvailableCount;
        this.tooManyBillsCount = tooManyBillsCount;
        this.directFromLoaderCount = directFromLoaderCount;
        this.cashTypeDispenseHistoryItems = cashTypeDispenseHistoryItems;
        this.dispenseAmountCount = dispenseAmountCount;
    }

    public long getAmountNotAvailableCount() {
        return amountNotAvailableCount;
    }

    public long getBillNotAvailableCount() {
        return billNotAvailableCount;
    }

    public long getBillRequestedCount() {
        return billRequestedCount;
    }

    /**
     * Returns the stored Vector itself, so changes a caller makes to it show up in later toString
     * output.
     */
    public Vector<MEICashTypeDispenseHistory> getCashTypeDispenseHistoryItems() {
        return cashTypeDispenseHistoryItems;
    }

    public long getDenominateAmountCount() {
        return denominateAmountCount;
    }

    public int getDirectFromLoaderCount() {
        return directFromLoaderCount;
    }

    public long getDispenseAmountCount() {
        return dispenseAmountCount;
    }

    public int getTooManyBillsCount() {
        return tooManyBillsCount;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("MEIBillDispenseHistory: \n");
        sb.append("\n - denominateAmountCount: " + denominateAmountCount);
        sb.append("\n - amountNotAvailableCount: " + amountNotAvailableCount);
        sb.append("\n - billRequestedCount: " + billRequestedCount);
        sb.append("\n - billNotAvailableCount: " + billNotAvailableCount);
        sb.append("\n - tooManyBillsCount: " + tooManyBillsCount);
        sb.append("\n - directFromLoaderCount: " + directFromLoaderCount);
        sb.append("\n - dispenseAmountCount: " + dispenseAmountCount);

        // Entries are labelled item[0], item[1] and so on, in Vector order. A null Vector prints
        // no items. Each entry inside the Vector must be non-null, because its toString is called.
        int itemIndex = 0;
        if (cashTypeDispenseHistoryItems != null)
            for (MEICashTypeDispenseHistory cashTypeDispenseHistory : cashTypeDispenseHistoryItems) {
                // itemIndex++ is a post-increment, so the first entry reads item[0] and the index
                // then becomes 1.
                sb.append("\n - item[" + itemIndex++ + "]:" + cashTypeDispenseHistory.toString());
            }
        sb.append("\n");
        return sb.toString();
    }

    private static final long serialVersionUID = -7045928384457133667L;
    private long denominateAmountCount;
    private long amountNotAvailableCount;
    private long billRequestedCount;
    private long billNotAvailableCount;
    private int tooManyBillsCount;
    private int directFromLoaderCount;
    private long dispenseAmountCount;

    private Vector<MEICashTypeDispenseHistory> cashTypeDispenseHistoryItems;
}
