package com.zenrilor.bnr.module.mainmodule;

import com.zenrilor.bnr.enums.BillTransportSection;
import com.zenrilor.bnr.enums.MainModuleErrorCode;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.module.ModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

import java.util.List;

/**
 * The Class Status.
 */
public class Status extends ModuleStatus implements IStatus {

    private BillTransportSection billTransportSection;
    private SystemBillTransportStatus billTransportStatus;
    private List<IElementStatus> elementStatuses;
    private MainModuleErrorCode errorCode;

    /**
     * Instantiates a new Status.
     *
     * @param id                   the id
     * @param operationalStatusVal the operational status code
     * @param billTransportSection the bill transport section code
     * @param billTransportStatus  the bill transport status code
     * @param elementStatuses      the element statuses
     * @param errorCodeValue       the error code
     */
    public Status(int id, int operationalStatusVal, int billTransportSection, int billTransportStatus,
            List<IElementStatus> elementStatuses, int errorCodeValue) {
        super(id, operationalStatusVal);

        this.billTransportSection = BillTransportSection.getByCode(billTransportSection);
        this.billTransportStatus = SystemBillTransportStatus.getByCode(billTransportStatus);
        this.elementStatuses = elementStatuses;
        this.errorCode = MainModuleErrorCode.getByCode(errorCodeValue);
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
    public List<IElementStatus> getElementStatuses() {
        return elementStatuses;
    }

    @Override
    public MainModuleErrorCode getErrorCode() {
        return errorCode;
    }
}
