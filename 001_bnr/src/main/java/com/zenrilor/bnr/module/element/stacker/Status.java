/*
 * Stacker element status: raw integer codes from the constructor are converted to stacker enums
 * once, and the id and operational status are passed to ElementStatus. There are no setters, so
 * the fields are never reassigned afterwards.
 */
package com.zenrilor.bnr.module.element.stacker;

import com.zenrilor.bnr.enums.StackerErrorCode;
import com.zenrilor.bnr.enums.StackerFunctionalStatus;
import com.zenrilor.bnr.module.element.ElementStatus;

public class Status extends ElementStatus implements IStatus {

    private StackerFunctionalStatus functionalStatus;

    private StackerErrorCode errorCode;

    public Status(int idElement, int operationalStatus, int funcStatus, int errorCode) {
        super (idElement, operationalStatus);
        this.functionalStatus = StackerFunctionalStatus.getByCode (funcStatus);
        // The field is reached through this because the int parameter has the same name.
        this.errorCode = StackerErrorCode.getByCode (errorCode);
    }

    @Override
    public StackerFunctionalStatus
    getFunctionalStatus() {
        return functionalStatus;
    }

    @Override
    public StackerErrorCode getErrorCode() {
        return errorCode;
    }
}
