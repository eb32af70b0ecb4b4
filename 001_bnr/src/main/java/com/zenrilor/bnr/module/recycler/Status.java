package com.zenrilor.bnr.module.recycler;

import com.zenrilor.bnr.enums.BillStorageStatus;
import com.zenrilor.bnr.enums.BillTransportSection;
import com.zenrilor.bnr.enums.CashTypeStatus;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.RecyclerFunctionalStatus;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.module.ModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

import java.util.List;

/**
 * The Class Status.
 */
public class Status extends ModuleStatus implements IStatus {

    private BillStorageStatus billStorageStatus;
    private BillTransportSection billTransportSection;
    private SystemBillTransportStatus billTransportStatus;
    private CashTypeStatus cashTypeStatus;
    private List<IElementStatus> elementStatuses;
    private ModuleErrorCode errorCode;
    private RecyclerFunctionalStatus functionalStatus;

    /**
     * Instantiates a new Status.
     *
     * @param id                   the id
     * @param operationalStatusVal the operational status code
     * @param billStorageStatus    the bill storage status code
     * @param billTransportSection the bill transport section code
     * @param billTransportStatus  the bill transport status code
     * @param cashTypeStatus       the cash type status code
     * @param elementStatuses      the element statuses
     * @param errorCodeValue       the error code
     * @param functionalStatus     the functional status code
     */
    public Status(int id, int operationalStatusVal, int billStorageStatus, int billTransportSection,
            int billTransportStatus, int cashTypeStatus, List<IElementStatus> elementStatuses, int errorCodeValue,
            int functionalStatus) {
        super(id, operationalStatusVal);

        this.billStorageStatus = BillStorageStatus.getByCode(billStorageStatus);
        this.billTransportSection = BillTransportSection.getByCode(billTransportSection);
        this.billTransportStatus = SystemBillTransportStatus.getByCode(billTransportStatus);
        this.cashTypeStatus = CashTypeStatus.getByCode(cashTypeStatus);
        this.elementStatuses = elementStatuses;
        this.errorCode = ModuleErrorCode.getByCode(errorCodeValue);
        this.functionalStatus = RecyclerFunctionalStatus.getByCode(functionalStatus);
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
    public List<IElementStatus> getElementStatuses() {
        return elementStatuses;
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
