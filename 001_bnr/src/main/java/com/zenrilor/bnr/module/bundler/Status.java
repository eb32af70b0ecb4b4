/*
 * Detailed bundler status built from raw integer codes. The constructor hands the id and
 * operational code to ModuleStatus. It turns the error, functional and storage codes into enums
 * through each enum's getByCode and keeps the element statuses list. The getters return the stored
 * values.
 */
package com.zenrilor.bnr.module.bundler;

import com.zenrilor.bnr.enums.BillStorageStatus;
import com.zenrilor.bnr.enums.BundlerErrorCode;
import com.zenrilor.bnr.enums.BundlerFunctionalStatus;
import com.zenrilor.bnr.module.ModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

import java.util.List;

public class Status extends ModuleStatus implements IStatus {

    private BillStorageStatus billStorageStatus;
    private List<IElementStatus> elementStatuses;
    private BundlerErrorCode errorCode;
    private BundlerFunctionalStatus functionalStatus;

    /**
     * The argument order is error code, then functional, then storage; all three are ints, so
     * swapping them still compiles but maps codes into the wrong enums.
     */
    public Status(
        int id,
        int operationalStatus,
        int errorCode,
        int functionalStatus,
        int billStorageStatus,
        List<IElementStatus> elementStatuses
    ) {
        super(id, operationalStatus);
        this.errorCode = BundlerErrorCode.getByCode(errorCode);
        this.functionalStatus = BundlerFunctionalStatus.getByCode(functionalStatus);
        this.billStorageStatus = BillStorageStatus.getByCode(billStorageStatus);
        // The list reference is kept as passed, so later changes by the caller show through
        // getElementStatuses.
        this.elementStatuses = elementStatuses;
    }

    @Override
    public BillStorageStatus getBillStorageStatus() {
        return this.billStorageStatus;
    }

    @Override
    public List<IElementStatus> getElementStatuses() {
        return this.elementStatuses;
    }

    @Override
    public BundlerErrorCode getErrorCode() {
        return this.errorCode;
    }

    @Override
    public BundlerFunctionalStatus getFunctionalStatus() {
        return this.functionalStatus;
    }

}
