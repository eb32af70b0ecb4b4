package com.zenrilor.bnr.module.element.cbstackheight;

import com.zenrilor.bnr.enums.CashboxStackHeightFunctionalStatus;
import com.zenrilor.bnr.module.element.ElementStatus;

/**
 * Particular status for Cashbox stack height element; the error code is kept as a raw value.
 */
public class Status extends ElementStatus implements IStatus {
    private CashboxStackHeightFunctionalStatus functionalStatus;
    private int errorCode;//TODO: mapping on enum?

    /**
     * Only funcStatus goes through an enum lookup. errorCode is stored exactly as passed, with no
     * range check, so any int is accepted.
     */
    public Status(int idElement, int operationalStatus, int funcStatus, int errorCode) {
        super(idElement, operationalStatus);
        this.functionalStatus = CashboxStackHeightFunctionalStatus.getByCode(funcStatus);
        this.errorCode = errorCode;
    }

    @Override
    public CashboxStackHeightFunctionalStatus getFunctionalStatus() {
        return functionalStatus;
    }

    @Override
    public int getErrorCode() {//TODO: mapping on enum?
        return errorCode;
    }
}
