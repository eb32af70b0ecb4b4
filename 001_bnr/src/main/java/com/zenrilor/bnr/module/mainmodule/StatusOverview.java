package com.zenrilor.bnr.module.mainmodule;

import com.zenrilor.bnr.enums.BillTransportSection;
import com.zenrilor.bnr.enums.MainModuleErrorCode;
import com.zenrilor.bnr.enums.ModuleOperationalStatus;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.module.ModuleStatusOverview;

/**
 * The Class StatusOverview.
 */
public class StatusOverview extends ModuleStatusOverview implements IStatusOverview {

    private MainModuleErrorCode errorCode;
    private SystemBillTransportStatus billTransportStatus;
    private BillTransportSection billTransportSection;

    /**
     * Instantiates a new StatusOverview.
     *
     * @param id                   the id
     * @param operationalStatus    the operational status
     * @param errorCode            the error code
     * @param billTransportStatus  the bill transport status
     * @param billTransportSection the bill transport section
     */
    public StatusOverview(int id, ModuleOperationalStatus operationalStatus, MainModuleErrorCode errorCode,
            SystemBillTransportStatus billTransportStatus, BillTransportSection billTransportSection) {
        super(id, operationalStatus);
        this.errorCode = errorCode;
        this.billTransportStatus = billTransportStatus;
        this.billTransportSection = billTransportSection;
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
    public MainModuleErrorCode getErrorCode() {
        return errorCode;
    }
}
