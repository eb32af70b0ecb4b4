/*
 * Detailed cashbox status built from raw integer codes. The constructor hands the id and
 * operational code to ModuleStatus, turns the error and storage codes into ModuleErrorCode and
 * BillStorageStatus through getByCode, and keeps the element statuses list as passed.
 */
package com.zenrilor.bnr.module.cashbox;

import com.zenrilor.bnr.enums.BillStorageStatus;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.module.ModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

import java.util.List;

public class Status extends ModuleStatus implements IStatus {

    private BillStorageStatus billStorageStatus;
    private List<IElementStatus> elementStatuses;
    private ModuleErrorCode errorCode;

    /**
     * The error code comes before the storage code; both are ints, so swapping them still compiles
     * but decodes each with the wrong enum.
     */
    public Status(
        int id,
        int operationalStatus,
        int errorCode,
        int billStorageStatus,
        List<IElementStatus> elementStatuses
    ) {
        super(id, operationalStatus);
        this.errorCode = ModuleErrorCode.getByCode(errorCode);
        this.billStorageStatus = BillStorageStatus.getByCode(billStorageStatus);
        this.elementStatuses = elementStatuses;
    }

    @Override
    public BillStorageStatus getBillStorageStatus() {
        return this.billStorageStatus;
    }

    @Override
    public List<IElementStatus> getElementStatuses() {
        return elementStatuses;
    }

    @Override
    public ModuleErrorCode getErrorCode() {
        return this.errorCode;
    }

}
