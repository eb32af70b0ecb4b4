/*
 * Holds, for one JxfsCashType, how many bills were requested (long) and how many were not
 * available (int). Both are set once in the constructor and read back by getters. toString prints
 * the cash type line only when it is non-null, then both counts.
 */
package com.zenrilor.bnr.jxfs.service.data.history;

import com.jxfs.control.cdr.JxfsCashType;

import java.io.Serializable;

public class MEICashTypeDispenseHistory implements Serializable {

    public MEICashTypeDispenseHistory(JxfsCashType cashType, long billsRequestedCount, int billsNotAvailableCount) {
        this.cashType = cashType;
        // Plural parameter names map to singular field names: billsRequestedCount goes to
        // billRequestedCount and billsNotAvailableCount to billNotAvailableCount.
        this.billRequestedCount = billsRequestedCount;
        this.billNotAvailableCount = billsNotAvailableCount;
    }

    public int getBillNotAvailableCount() {
        return billNotAvailableCount;
    }

    public long getBillRequestedCount() {
        return billRequestedCount;
    }

    public JxfsCashType getCashType() {
        return cashType;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("MEICashTypeDispenseHistory: \n");
        if (cashType != null) {
            sb.append("\n - cashType: " + cashType.toString());
        }
        sb.append("\n - billRequestedCount: " + billRequestedCount);
        sb.append("\n - billNotAvailableCount: " + billNotAvailableCount);
        sb.append("\n");
        return sb.toString();
    }

    private static final long serialVersionUID = 2457060712642513134L;
    private JxfsCashType cashType;
    private long billRequestedCount;
    private int billNotAvailableCount;
}
