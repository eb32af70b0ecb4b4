/*
 * Summary bundler status holding already-typed values. The constructor passes the id and
 * operational status to ModuleStatusOverview and stores the error code, bill storage and
 * functional status enums as given, with no code conversion as in Status.
 */
package com.zenrilor.bnr.module.bundler;

import com.zenrilor.bnr.enums.BillStorageStatus;
import com.zenrilor.bnr.enums.BundlerErrorCode;
import com.zenrilor.bnr.enums.BundlerFunctionalStatus;
import com.zenrilor.bnr.enums.ModuleOperationalStatus;
import com.zenrilor.bnr.module.ModuleStatusOverview;

public class StatusOverview extends ModuleStatusOverview implements IStatusOverview {

    private BillStorageStatus billStorageStatus;
    private BundlerErrorCode  errorCode;
    private BundlerFunctionalStatus functionalStatus;

    /**
     * The enum arguments come as error code, bill storage, then functional status, which differs
     * from the getter order in the interface.
     */
    public StatusOverview(int id, ModuleOperationalStatus operationalStatus,
                          BundlerErrorCode errorCode, BillStorageStatus billStorageStatus,
                          BundlerFunctionalStatus functionalStatus) {
        super(id, operationalStatus);
        this.errorCode = errorCode;
        this.billStorageStatus = billStorageStatus;
        this.functionalStatus = functionalStatus;
    }

    @Override
    public BillStorageStatus getBillStorageStatus() {
        return this.billStorageStatus;
    }

    @Override
    public BundlerErrorCode getErrorCode() {
        return this.errorCode;
    }

    @Override
    public BundlerFunctionalStatus getFunctionalStatus() {
        return this.functionalStatus;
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
