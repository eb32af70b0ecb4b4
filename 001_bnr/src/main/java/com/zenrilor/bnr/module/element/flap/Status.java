/*
 * Holds a flap status reading: identifier and operational status go to the base class, and the
 * functional status and error code integers are mapped to enums in the constructor.
 */
package com.zenrilor.bnr.module.element.flap;

import com.zenrilor.bnr.enums.FlapErrorCode;
import com.zenrilor.bnr.enums.FlapFunctionalStatus;
import com.zenrilor.bnr.module.element.ElementStatus;

/**
 * particular status for flap element
 */
public class Status extends ElementStatus implements IStatus {
    /**
     * Set only in the constructor; the getters hand back these mapped values without reading any
     * code again.
     */
    private FlapFunctionalStatus functionalStatus;
    private FlapErrorCode errorCode;

    public Status(int idElement, int operationalStatus, int funcStatus, int errorCode) {
        super(idElement, operationalStatus);
        this.functionalStatus = FlapFunctionalStatus.getByCode(funcStatus);
        this.errorCode = FlapErrorCode.getByCode(errorCode);
    }

    @Override
    public FlapFunctionalStatus getFunctionalStatus() {
        return functionalStatus;
    }

    @Override
    public FlapErrorCode getErrorCode() {
        return errorCode;
    }
}
