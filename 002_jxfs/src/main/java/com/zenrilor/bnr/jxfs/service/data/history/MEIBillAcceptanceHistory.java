/*
 * Groups three history parts into one serializable record: inlet acceptance, loader acceptance and
 * the per-cash-type recycle items. The constructor stores the references as given. toString prints
 * a header and then one " - " line for each part that is non-null, so any part may be left null.
 */
package com.zenrilor.bnr.jxfs.service.data.history;

import java.io.Serializable;

public class MEIBillAcceptanceHistory implements Serializable {

    public MEIBillAcceptanceHistory(MEIInletAcceptanceHistory inletAcceptanceHistory, MEILoaderAcceptanceHistory loaderAcceptanceHistory,
            MEICashTypeRecycleHistoryItems recycleHistory) {
        this.inletAcceptanceHistory = inletAcceptanceHistory;
        this.loaderAcceptanceHistory = loaderAcceptanceHistory;
        this.recycleHistory = recycleHistory;
    }

    public MEIInletAcceptanceHistory getInletAcceptanceHistory() {
        return inletAcceptanceHistory;
    }

    public MEILoaderAcceptanceHistory getLoaderAcceptanceHistory() {
        return loaderAcceptanceHistory;
    }

    public MEICashTypeRecycleHistoryItems getRecycleHistory() {
        return recycleHistory;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("MEIBillAcceptanceHistory:\n");

        // Each part is optional. A null part is skipped rather than printed, so the output holds
        // zero to three entries.
        if (inletAcceptanceHistory != null)
            sb.append("\n - " + inletAcceptanceHistory.toString());
        if (loaderAcceptanceHistory != null)
            sb.append("\n - " + loaderAcceptanceHistory.toString());
        if (recycleHistory != null)
            sb.append("\n - " + recycleHistory.toString());
        sb.append("\n");
        return sb.toString();
    }

    /**
     * Fixed stream version id; it must stay the same for earlier streams to deserialize after
     * compatible changes.
     */
    private static final long serialVersionUID = -7994531647769943233L;
    private MEIInletAcceptanceHistory inletAcceptanceHistory;
    private MEILoaderAcceptanceHistory loaderAcceptanceHistory;
    private MEICashTypeRecycleHistoryItems recycleHistory;

}
