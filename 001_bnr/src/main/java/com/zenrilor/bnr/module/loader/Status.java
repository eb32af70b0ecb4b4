/*
 * Full loader module status built from raw integer codes. The id and operational status go to
 * ModuleStatus. Each of the six loader codes is mapped once through its enum's getByCode in the
 * constructor, and the element status list is kept as given. Getters then only return stored
 * values, so reading a status never decodes a code again.
 */
package com.zenrilor.bnr.module.loader;

import com.zenrilor.bnr.enums.BillStorageStatus;
import com.zenrilor.bnr.enums.BillTransportSection;
import com.zenrilor.bnr.enums.CashTypeStatus;
import com.zenrilor.bnr.enums.LoaderFunctionalStatus;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.module.ModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

import java.util.List;

public class Status extends ModuleStatus implements IStatus {

    private List<IElementStatus> elementStatuses;

    private CashTypeStatus cashTypeStatus;

    private BillStorageStatus billStorageStatus;

    private SystemBillTransportStatus billTransportStatus;

    private BillTransportSection billTransportSection;

    private LoaderFunctionalStatus functionalStatus;

    private ModuleErrorCode errorCode;


    /**
     * All six loader codes are plain int and arrive in an order unlike the field order, so a
     * swapped argument compiles and is decoded by the wrong enum. Callers must pass errorCode,
     * functionalStatus, billStorageStatus, billTransportStatus, billTransportSection,
     * cashTypeStatus in that order.
     */
    public Status(int id, int operationalStatus, int errorCode, int functionalStatus, int billStorageStatus, int billTransportStatus,
                  int billTransportSection, int cashTypeStatus, List<IElementStatus> elementStatuses) {
        super (id, operationalStatus);
        this.errorCode = ModuleErrorCode.getByCode (errorCode);
        this.functionalStatus = LoaderFunctionalStatus.getByCode (functionalStatus);
        this.billStorageStatus = BillStorageStatus.getByCode (billStorageStatus);
        this.billTransportStatus = SystemBillTransportStatus.getByCode (billTransportStatus);
        this.billTransportSection = BillTransportSection.getByCode (billTransportSection);
        this.cashTypeStatus = CashTypeStatus.getByCode (cashTypeStatus);
        // The list reference is stored as is, so later changes the caller makes to it show up
        // through getElementStatuses.
        this.elementStatuses = elementStatuses;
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

    public List<IElementStatus> getElementStatuses() {
        return elementStatuses;
    }

    public ModuleErrorCode getErrorCode() {
        return errorCode;
    }

    public LoaderFunctionalStatus getFunctionalStatus() {
        return functionalStatus;
    }
}
