/*
 * Captures inlet acceptance statistics: counts of insertion starts and rejects, transport, cancel,
 * unknown, confusion, forgery, fitness, valid, valid-unfit, suspect, stained and configuration
 * rejects, rollbacks and cash-in transactions. It also holds detail objects for insertion and
 * transport rejects and a Vector of MEICashTypeAcceptanceHistory entries. The constructor stores
 * all eighteen arguments once, and the getters read them back with no setters. toString walks the
 * values in constructor order, hands off to the two detail objects and to each Vector entry, and
 * labels the entries item[0], item[1] and so on.
 */
package com.zenrilor.bnr.jxfs.service.data.history;

import com.zenrilor.bnr.jxfs.service.data.history.details.MEIInsertionRejectDetails;
import com.zenrilor.bnr.jxfs.service.data.history.details.MEITransportRejectDetails;

import java.io.Serializable;
import java.util.Vector;

public class MEIInletAcceptanceHistory implements Serializable {

    /**
     * Fifteen of the arguments are long counters, broken up only by the two detail objects and
     * followed by the Vector. Neighbouring longs can be swapped without a compile error, so
     * callers must follow this exact order.
     */
    public MEIInletAcceptanceHistory(long insertionStartCount, long insertionRejectCount,
            MEIInsertionRejectDetails insertionRejectDetails, long transportRejectCount, MEITransportRejectDetails transportRejectDetails,
            long cancelRejectCount, long unknownCount, long confusionCount, long forgeryCount, long fitnessRejectCount, long validCount,
            long validUnfitCount, long suspectCount, long stainedCount, long configurationRejectCount, long rollbackCount,
            long cashInTransactionCount, Vector<MEICashTypeAcceptanceHistory> cashTypeHistoryItems) {
        this.insertionStartCount = insertionStartCount;
        this.insertionRejectCount = insertionRejectCount;
        this.insertionRejectDetails = insertionRejectDetails;
        this.transportRejectCount = transportRejectCount;
        this.transportRejectDetails = transportRejectDetails;
        this.cancelRejectCount = cancelRejectCount;
        this.unknownCount = unknownCount;
        this.confusionCount = confusionCount;
        this.forgeryCount = forgeryCount;
        this.fitnessRejectCount = fitnessRejectCount;
        this.validCount = validCount;
        this.validUnfitCount = validUnfitCount;
        this.suspectCount = suspectCount;
        this.stainedCount = stainedCount;
        this.configurationRejectCount = configurationRejectCount;
        // The parameter rollbackCount is stored as billRolledbackCount, the name used by its
        // getter and by toString.
        this.billRolledbackCount = rollbackCount;
        this.cashInTransactionCount = cashInTransactionCount;
        // The Vector is kept by reference, so later changes the caller makes to it are seen by
        // getCashTypeHistoryItems and toString.
        this.cashTypeHistoryItems = cashTypeHistoryItems;
    }

    public long getBillRolledbackCount() {
        return billRolledbackCount;
    }

    public long getCancelRejectCount() {
        return cancelRejectCount;
    }

    public long getCashInTransactionCount() {
        return cashInTransactionCount;
    }

    public Vector<MEICashTypeAcceptanceHistory> getCashTypeHistoryItems() {
        return cashTypeHistoryItems;
    }

    public long getConfigurationRejectCount() {
        return configurationRejectCount;
    }

    public long getConfusionCount() {
        return confusionCount;
    }

    public long getFitnessRejectCount() {
        return fitnessRejectCount;
    }

    public long getForgeryCount() {
        return forgeryCount;
    }

    public long getInsertionRejectCount() {
        return insertionRejectCount;
    }

    public MEIInsertionRejectDetails getInsertionRejectDetails() {
        return insertionRejectDetails;
    }

    public long getInsertionStartCount() {
        return insertionStartCount;
    }

    public long getStainedCount() {
        return stainedCount;
    }

    public long getSuspectCount() {
        return suspectCount;
    }

    public long getTransportRejectCount() {
        return transportRejectCount;
    }

    public MEITransportRejectDetails getTransportRejectDetails() {
        return transportRejectDetails;
    }

    public long getUnknownCount() {
        return unknownCount;
    }

    public long getValidCount() {
        return validCount;
    }

    public long getValidUnfitCount() {
        return validUnfitCount;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("MEIInletAcceptanceHistory:\n");
        // Counters are read through their public, non-final getters rather than the fields, so a
        // subclass that overrides a getter changes what is printed.
        sb.append("\n - insertionStartCount: " + getInsertionStartCount());
        sb.append("\n - insertionRejectCount: " + getInsertionRejectCount());
        // Unlike the counters, the detail objects have their toString called directly.
        // insertionRejectDetails and transportRejectDetails must therefore be non-null when
        // toString runs.
        sb.append("\n - " + insertionRejectDetails.toString());
        sb.append("\n - transportRejectCount: " + getTransportRejectCount());
        sb.append("\n - " + transportRejectDetails.toString());
        sb.append("\n - cancelRejectCount: " + getCancelRejectCount());
        sb.append("\n - unknownCount: " + getUnknownCount());
        sb.append("\n - confusionCount: " + getConfusionCount());
        sb.append("\n - forgeryCount: " + getForgeryCount());
        sb.append("\n - fitnessRejectCount: " + getFitnessRejectCount());
        sb.append("\n - validCount: " + getValidCount());
        sb.append("\n - validUnfitCount: " + getValidUnfitCount());
        sb.append("\n - suspectCount: " + getSuspectCount());
        sb.append("\n - stainedCount: " + getStainedCount());
        sb.append("\n - configurationRejectCount: " + getConfigurationRejectCount());
        sb.append("\n - billRolledbackCount: " + getBillRolledbackCount());
        sb.append("\n - cashInTransactionCount: " + getCashInTransactionCount());
        // Numbering restarts at zero on every call. cashTypeHistoryItems must be non-null here,
        // because the enhanced for loop has no null guard.
        int itemIndex = 0;
        for (MEICashTypeAcceptanceHistory cTypeHistory : cashTypeHistoryItems) {
            // With two entries the output gains " - item[0]:MEICashTypeAcceptanceHistory: " and "
            // - item[1]:MEICashTypeAcceptanceHistory: ", each followed by that entry's own
            // multi-line counter text.
            sb.append("\n - item[" + itemIndex++ + "]:" + cTypeHistory.toString());
        }
        sb.append("\n");
        return sb.toString();
    }

    /**
     * Fixed stream version id. Every listed field is non-transient, so adding, removing or
     * retyping one changes the serialized form.
     */
    private static final long serialVersionUID = 7025130200375836445L;
    private long insertionStartCount;
    private long insertionRejectCount;
    private MEIInsertionRejectDetails insertionRejectDetails;
    private long transportRejectCount;
    private MEITransportRejectDetails transportRejectDetails;
    private long cancelRejectCount;
    private long unknownCount;
    private long confusionCount;
    private long forgeryCount;
    private long fitnessRejectCount;
    private long validCount;
    private long validUnfitCount;
    private long suspectCount;
    private long stainedCount;
    private long configurationRejectCount;
    private long billRolledbackCount;
    private long cashInTransactionCount;
    private Vector<MEICashTypeAcceptanceHistory> cashTypeHistoryItems;

}
