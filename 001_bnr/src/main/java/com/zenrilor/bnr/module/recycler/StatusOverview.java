package com.zenrilor.bnr.module.recycler;

import com.zenrilor.bnr.enums.BillStorageStatus;
import com.zenrilor.bnr.enums.BillTransportSection;
import com.zenrilor.bnr.enums.CashTypeStatus;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.ModuleOperationalStatus;
import com.zenrilor.bnr.enums.RecyclerFunctionalStatus;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.module.ModuleStatusOverview;

/**
 * The Class StatusOverview.
 */
public class StatusOverview extends ModuleStatusOverview implements IStatusOverview {

    private ModuleErrorCode errorCode;
    private SystemBillTransportStatus billTransportStatus;
    private BillTransportSection billTransportSection;
    private BillStorageStatus billStorageStatus;
    private CashTypeStatus cashTypeStatus;
    private RecyclerFunctionalStatus functionalStatus;

    /**
     * Instantiates a new StatusOverview.
     *
     * @param id                   the id
     * @param operationalStatus    the operational status
     * @param errorCode            the error code
     * @param billTransportStatus  the bill transport status
     * @param billTransportSection the bill transport section
     * @param billStorageStatus    the bill storage status
     * @param cashTypeStatus       the cash type status
     * @param functionalStatus     the functional status
     */
    public StatusOverview(int id, ModuleOperationalStatus operationalStatus, ModuleErrorCode errorCode,
            SystemBillTransportStatus billTransportStatus, BillTransportSection billTransportSection,
            BillStorageStatus billStorageStatus, CashTypeStatus cashTypeStatus,
            RecyclerFunctionalStatus functionalStatus) {
        super(id, operationalStatus);
        this.errorCode = errorCode;
        this.billTransportStatus = billTransportStatus;
        this.billTransportSection = billTransportSection;
        this.billStorageStatus = billStorageStatus;
        this.cashTypeStatus = cashTypeStatus;
        this.functionalStatus = functionalStatus;
    }

    @Override
    public BillStorageStatus getBillStorageStatus() {
        return billStorageStatus;
    }

    @Override
    public BillTransportSection getBillTransportSection() {
        return billTransportSection;
    }

    @Override
    public SystemBillTransportStatus getBillTransportStatus() {
        return billTransportStatus;
    }

    @Override
    public CashTypeStatus getCashTypeStatus() {
        return cashTypeStatus;
    }

    @Override
    public ModuleErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public RecyclerFunctionalStatus getFunctionalStatus() {
        return functionalStatus;
    }
}
