package com.zenrilor.bnr.module.element.cover;

import com.zenrilor.bnr.enums.CoverFunctionalStatus;
import com.zenrilor.bnr.module.element.ElementStatus;

/**
 * State of the Cover element. Contains additional status description for this particular element.
 */
public class Status extends ElementStatus implements IStatus {
    private CoverFunctionalStatus functionalStatus;

    /**
     * There is no error code argument, unlike the motor or flap. funcStatus is decoded once here
     * and stays fixed for the life of the object.
     */
    public Status(int idElement, int operationalStatus, int funcStatus) {
        super(idElement, operationalStatus);
        this.functionalStatus = CoverFunctionalStatus.getByCode(funcStatus);
    }

    @Override
    public CoverFunctionalStatus getFunctionalStatus() {
        return functionalStatus;
    }
}
