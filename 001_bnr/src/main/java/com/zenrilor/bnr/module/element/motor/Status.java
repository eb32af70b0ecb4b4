/*
 * Holds a motor status reading: the constructor passes identifier and operational status to the
 * base class and maps the functional status and error code integers through their enum lookups,
 * which the getters then return unchanged.
 */
package com.zenrilor.bnr.module.element.motor;

import com.zenrilor.bnr.enums.MotorErrorCode;
import com.zenrilor.bnr.enums.MotorFunctionalStatus;
import com.zenrilor.bnr.module.element.ElementStatus;

/**
 * particular status for Motor element
 */
public class Status extends ElementStatus implements IStatus{
    private MotorFunctionalStatus functionalStatus;
    private MotorErrorCode errorCode;

    /**
     * Four integers, positional: element identifier, operational status, functional status, error
     * code.
     */
    public Status(int idElement, int operationalStatus, int funcStatus, int errorCode) {
        super(idElement, operationalStatus);
        this.functionalStatus = MotorFunctionalStatus.getByCode(funcStatus);
        this.errorCode = MotorErrorCode.getByCode(errorCode);
    }

    @Override
    public MotorFunctionalStatus getFunctionalStatus() {
        return functionalStatus;
    }

    @Override
    public MotorErrorCode getErrorCode() {
        return errorCode;
    }
}
