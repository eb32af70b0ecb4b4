/*
 * Holds one bundler divider system status reading: the identifier and operational status go to the
 * shared base class, while the constructor turns the functional status and error code integers
 * into enums once; its own fields are set only there.
 */
package com.zenrilor.bnr.module.element.bundlerdivsystem;

import com.zenrilor.bnr.enums.BundlerDivSystemErrorCode;
import com.zenrilor.bnr.enums.BundlerDivSystemFunctionalStatus;
import com.zenrilor.bnr.module.element.ElementStatus;

/**
 * Particular status for Bundle divider system element
 */
public class Status extends ElementStatus implements IStatus{
    private BundlerDivSystemFunctionalStatus functionalStatus;
    private BundlerDivSystemErrorCode errorCode;

    /**
     * Argument order matters: funcStatus comes before errorCode, both raw integer codes, and
     * getByCode decides what an unmatched code maps to.
     */
    public Status(int idElement, int operationalStatus, int funcStatus, int errorCode) {
        super(idElement, operationalStatus);
        this.functionalStatus = BundlerDivSystemFunctionalStatus.getByCode(funcStatus);
        this.errorCode = BundlerDivSystemErrorCode.getByCode(errorCode);
    }

    @Override
    public BundlerDivSystemFunctionalStatus getFunctionalStatus() {
        return functionalStatus;
    }

    @Override
    public BundlerDivSystemErrorCode getErrorCode() {
        return errorCode;
    }
}
