/*
 * Loader status summary that receives already-typed enum values instead of raw codes, so no
 * getByCode mapping happens here and any decoding is left to the caller. The id and operational
 * status go to ModuleStatusOverview, and the other six values are stored and returned unchanged.
 * Unlike the full loader status, it carries no element list.
 */
package com.zenrilor.bnr.module.loader;

import com.zenrilor.bnr.enums.BillStorageStatus;
import com.zenrilor.bnr.enums.BillTransportSection;
import com.zenrilor.bnr.enums.CashTypeStatus;
import com.zenrilor.bnr.enums.LoaderFunctionalStatus;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.ModuleOperationalStatus;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.module.ModuleStatusOverview;

public class StatusOverview extends ModuleStatusOverview implements IStatusOverview {

    private CashTypeStatus cashTypeStatus;

    private BillStorageStatus billStorageStatus;

    private SystemBillTransportStatus billTransportStatus;

    private BillTransportSection billTransportSection;

    private LoaderFunctionalStatus functionalStatus;

    private ModuleErrorCode errorCode;


    /**
     * Each of the six loader arguments has a distinct enum type, so putting those in the wrong
     * order fails to compile. The order also differs from the full loader status constructor, with
     * functionalStatus last here and billStorageStatus third rather than fifth.
     */
    public StatusOverview(int id, ModuleOperationalStatus operationalStatus, ModuleErrorCode errorCode,
                          BillStorageStatus billStorageStatus, SystemBillTransportStatus billTransportStatus,
                          BillTransportSection billTransportSection, CashTypeStatus cashTypeStatus,
                          LoaderFunctionalStatus functionalStatus) {
        super (id, operationalStatus);
        this.errorCode = errorCode;
        this.billStorageStatus = billStorageStatus;
        this.billTransportStatus = billTransportStatus;
        this.billTransportSection = billTransportSection;
        this.cashTypeStatus = cashTypeStatus;
        this.functionalStatus = functionalStatus;
    }

    public BillStorageStatus getBillStorageStatus() {
        return billStorageStatus;
    }

    public BillTransportSection getBillTransportSection() {
        return billTransportSection;
    }

    public SystemBillTransportStatus getBillTransportStatus() {
        return billTransportStatus;
    }

    public CashTypeStatus getCashTypeStatus() {
        return cashTypeStatus;
    }

    public ModuleErrorCode getErrorCode() {
        return errorCode;
    }

    public LoaderFunctionalStatus getFunctionalStatus() {
        return functionalStatus;
    }
    /**
     * Returns the id field inherited from ModuleStatusOverview, since this class declares no id of
     * its own; getOperationalStatus below reads its inherited field the same way.
     */
    public int getId() {
        return id;
    }

    public ModuleOperationalStatus getOperationalStatus() {
        return operationalStatus;
    }
}
