/*
 * Holds a loader stack height reading built from three integers: identifier and operational status
 * go to the base class, and the functional status code becomes an enum in the constructor.
 */
package com.zenrilor.bnr.module.element.lostackheight;

import com.zenrilor.bnr.enums.LoaderStackHeightFunctionalStatus;
import com.zenrilor.bnr.module.element.ElementStatus;

/**
 * State of the Loader stackheight element
 */
public class Status extends ElementStatus implements IStatus {
    private LoaderStackHeightFunctionalStatus functionalStatus;

    public Status(int idElement, int operationalStatus, int funcStatus) {
        super(idElement, operationalStatus);
        this.functionalStatus = LoaderStackHeightFunctionalStatus.getByCode(funcStatus);
    }

    @Override
    public LoaderStackHeightFunctionalStatus getFunctionalStatus() {
        return functionalStatus;
    }
}
