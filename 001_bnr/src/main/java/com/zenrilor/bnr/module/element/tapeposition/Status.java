/*
 * Tape position element status. The constructor hands the id and operational status to
 * ElementStatus and converts the two remaining integer codes to tape position enums. There are no
 * setters, so the values stay fixed after construction.
 */
package com.zenrilor.bnr.module.element.tapeposition;

import com.zenrilor.bnr.enums.TapePositionErrorCode;
import com.zenrilor.bnr.enums.TapePositionFunctionalStatus;
import com.zenrilor.bnr.module.element.ElementStatus;

public class Status extends ElementStatus implements IStatus {

    private TapePositionFunctionalStatus functionalStatus;

    private TapePositionErrorCode errorCode;

    public Status(int idElement, int operationalStatus, int funcStatus, int errorCode) {
        super (idElement, operationalStatus);
        this.functionalStatus = TapePositionFunctionalStatus.getByCode (funcStatus);
        // this.errorCode names the field, while the bare name is the int parameter.
        this.errorCode = TapePositionErrorCode.getByCode (errorCode);
    }

    @Override
    public TapePositionFunctionalStatus
    getFunctionalStatus() {
        return functionalStatus;
    }

    @Override
    public TapePositionErrorCode getErrorCode() {
        return errorCode;
    }
}
