/*
 * Summary cashbox status holding already-typed enums. The constructor passes the id and
 * operational status to ModuleStatusOverview and stores the error code and bill storage status as
 * given.
 */
package com.zenrilor.bnr.module.cashbox;

import com.zenrilor.bnr.enums.BillStorageStatus;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.ModuleOperationalStatus;
import com.zenrilor.bnr.module.ModuleStatusOverview;

public class StatusOverview extends ModuleStatusOverview implements IStatusOverview {

    private BillStorageStatus billStorageStatus;
    private ModuleErrorCode errorCode;

    public StatusOverview(int id, ModuleOperationalStatus operationalStatus,
                          ModuleErrorCode errorCode, BillStorageStatus billStorageStatus) {
        super(id, operationalStatus);
        this.errorCode = errorCode;
        this.billStorageStatus = billStorageStatus;
    }

    @Override
    public BillStorageStatus getBillStorageStatus() {
        return this.billStorageStatus;
    }

    @Override
    public ModuleErrorCode getErrorCode() {
        return this.errorCode;
    }

    /**
     * Returns the id and operational status fields inherited from ModuleStatusOverview, set by the
     * super call in the constructor.
     */
    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public ModuleOperationalStatus getOperationalStatus() {
        return this.operationalStatus;
    }

}
