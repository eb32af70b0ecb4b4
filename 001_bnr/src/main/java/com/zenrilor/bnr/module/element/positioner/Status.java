/*
 * Holds a positioner status reading: identifier and operational status are kept by the base class,
 * and the functional status and error code integers are converted to enums once, in the
 * constructor.
 */
package com.zenrilor.bnr.module.element.positioner;

import com.zenrilor.bnr.enums.PositionerErrorCode;
import com.zenrilor.bnr.enums.PositionerFunctionalStatus;
import com.zenrilor.bnr.module.element.ElementStatus;

/**
 * particular status for Positioner element
 */
public class Status extends ElementStatus implements IStatus{
    /**
     * Assigned only in the constructor, so each getter returns the value mapped at construction
     * time.
     */
    private PositionerFunctionalStatus functionalStatus;
    private PositionerErrorCode errorCode;

    public Status(int idElement, int operationalStatus, int funcStatus, int errorCode) {
        super(idElement, operationalStatus);
        this.functionalStatus = PositionerFunctionalStatus.getByCode(funcStatus);
        this.errorCode = PositionerErrorCode.getByCode(errorCode);
    }

    @Override
    public PositionerFunctionalStatus getFunctionalStatus() {
        return functionalStatus;
    }

    @Override
    public PositionerErrorCode getErrorCode() {
        return errorCode;
    }
}
