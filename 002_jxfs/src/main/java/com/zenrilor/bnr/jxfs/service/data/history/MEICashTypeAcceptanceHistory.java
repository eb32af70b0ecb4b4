/*
 * Holds acceptance counters for one JxfsCashType: confusion, forgery, fitness-reject, valid,
 * valid-unfit and suspect counts, some as int and some as long. The constructor sets every value
 * once and the getters only read them. toString lists the cash type and then each counter on its
 * own line, leaving out the cash type line when it is null.
 */
package com.zenrilor.bnr.jxfs.service.data.history;

import com.jxfs.control.cdr.JxfsCashType;

import java.io.Serializable;

public class MEICashTypeAcceptanceHistory implements Serializable {

    /**
     * fitnessRejectCount, validCount and validUnfitCount are adjacent longs, and an int argument
     * also fits a long parameter, so a swapped argument can compile unnoticed. Callers must follow
     * this exact order.
     */
    public MEICashTypeAcceptanceHistory(JxfsCashType cashType, int confusionCount, int forgeryCount, long fitnessRejectCount, 
            long validCount, long validUnfitCount, int suspectCount) {
        this.cashType = cashType;
        this.confusionCount = confusionCount;
        this.forgeryCount = forgeryCount;
        this.fitnessRejectCount = fitnessRejectCount;
        this.validCount = validCount;
        this.validUnfitCount = validUnfitCount;
        this.suspectCount = suspectCount;
    }

    public JxfsCashType getCashType() {
        return cashType;
    }

    public int getConfusionCount() {
        return confusionCount;
    }

    public long getFitnessRejectCount() {
        return fitnessRejectCount;
    }

    public int getForgeryCount() {
        return forgeryCount;
    }

    public int getSuspectCount() {
        return suspectCount;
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
        sb.append("MEICashTypeAcceptanceHistory: \n");
        // cashType is optional for printing. When it is null its line is left out and the six
        // counters still print.
        if (cashType != null) {
            sb.append("\n - cashType: " + cashType.toString());
        }
        sb.append("\n - confusionCount: " + confusionCount);
        sb.append("\n - forgeryCount: " + forgeryCount);
        sb.append("\n - fitnessRejectCount: " + fitnessRejectCount);
        sb.append("\n - validCount: " + validCount);
        sb.append("\n - validUnfitCount: " + validUnfitCount);
        sb.append("\n - suspectCount: " + suspectCount);

        sb.append("\n");
        return sb.toString();
    }

    private static final long serialVersionUID = 8058488940646424837L;
    private JxfsCashType cashType;
    private int confusionCount;
    private int forgeryCount;
    private long fitnessRejectCount;
    private long validCount;
    private long validUnfitCount;
    private int suspectCount;

}
