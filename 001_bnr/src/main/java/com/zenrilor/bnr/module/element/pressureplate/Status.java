/*
 * Holds a pressure plate status reading: the constructor passes identifier and operational status
 * to the base class, then maps the functional status and error code integers through their enum
 * lookups for the getters to return.
 */
package com.zenrilor.bnr.module.element.pressureplate;

import com.zenrilor.bnr.enums.PressurePlateErrorCode;
import com.zenrilor.bnr.enums.PressurePlateFunctionalStatus;
import com.zenrilor.bnr.module.element.ElementStatus;

/**
 * particular status for pressure plate element
 */
public class Status extends ElementStatus implements IStatus {
    private PressurePlateFunctionalStatus functionalStatus;
    private PressurePlateErrorCode errorCode;

    /**
     * The last two integers are positional, functional status before error code; swapping them
     * maps each through the wrong enum.
     */
    public Status(int idElement, int operationalStatus, int funcStatus, int errorCode) {
        super(idElement, operationalStatus);
        this.functionalStatus = PressurePlateFunctionalStatus.getByCode(funcStatus);
        this.errorCode = PressurePlateErrorCode.getByCode(errorCode);
    }

    @Override
    public PressurePlateFunctionalStatus getFunctionalStatus() {
        return functionalStatus;
    }

    @Override
    public PressurePlateErrorCode getErrorCode() {
        return errorCode;
    }
}
