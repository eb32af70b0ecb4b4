/*
 * Holds one diverter status reading: the base class keeps identifier and operational status, and
 * the constructor converts the functional status and error code integers through their enum
 * lookups once; the getters return those stored values.
 */
package com.zenrilor.bnr.module.element.diverter;

import com.zenrilor.bnr.enums.DiverterErrorCode;
import com.zenrilor.bnr.enums.DiverterFunctionalStatus;
import com.zenrilor.bnr.module.element.ElementStatus;

/**
 * particular status for Diverter element
 */
public class Status extends ElementStatus implements IStatus{
    private DiverterFunctionalStatus functionalStatus;
    private DiverterErrorCode errorCode;

    /**
     * The two trailing integers are positional, functional status first, then error code.
     */
    public Status(int idElement, int operationalStatus, int funcStatus, int errorCode) {
        super(idElement, operationalStatus);
        this.functionalStatus = DiverterFunctionalStatus.getByCode(funcStatus);
        this.errorCode = DiverterErrorCode.getByCode(errorCode);
    }

    @Override
    public DiverterFunctionalStatus getFunctionalStatus() {
        return functionalStatus;
    }

    @Override
    public DiverterErrorCode getErrorCode() {
        return errorCode;
    }
}
