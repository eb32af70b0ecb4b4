package com.zenrilor.bnr.module.spine;

import com.zenrilor.bnr.enums.BillTransportSection;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.module.ModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

import java.util.List;

/**
 * The Class Status.
 */
public class Status extends ModuleStatus implements IStatus {

    /**
     * The Bill transport section.
     */
    private BillTransportSection billTransportSection;
    /**
     * The Bill transport status.
     */
    private SystemBillTransportStatus billTransportStatus;
    /**
     * The Element statuses.
     */
    private List<IElementStatus> elementStatuses;
    /**
     * The Error code.
     */
    private ModuleErrorCode errorCode;

    /**
     * Instantiates a new Status.
     *
     * @param id                   the id
     * @param operationalStatusVal the operational status val
     * @param billTransportSection the bill transport section
     * @param billTransportStatus  the bill transport status
     * @param elementStatuses      the element statuses
     * @param errorCodeValue       the error code value
     */
    public Status(int id, int operationalStatusVal, int billTransportSection, int billTransportStatus,
                  List<IElementStatus> elementStatuses, int errorCodeValue) {
        // Unlike StatusOverview, this constructor takes raw integer codes, and the operational
        // status code is handed to the superclass as an int.
        super(id, operationalStatusVal);

        // The three codes are turned into enums here and the raw ints are not kept, so an
        // unrecognised code shows only as whatever getByCode returns for it.
        this.billTransportSection = BillTransportSection.getByCode(billTransportSection);
        this.billTransportStatus = SystemBillTransportStatus.getByCode(billTransportStatus);
        // The list reference is stored as passed, with no copy and no null check; the getter hands
        // back this same list, so changes by either side show through.
        this.elementStatuses = elementStatuses;
        this.errorCode = ModuleErrorCode.getByCode(errorCodeValue);
    }

    /**
     * Returns current section of the bill transport.
     *
     * @return - The current bill transport section
     */
    @Override
    public BillTransportSection getBillTransportSection() {
        return billTransportSection;
    }

    /**
     * Returns the current status of the system's bill transport.
     *
     * @return - The current bill transport status
     */
    @Override
    public SystemBillTransportStatus getBillTransportStatus() {
        return billTransportStatus;
    }

    /**
     * Returns a detailed status of the NV200 system.
     *
     * @return - An detailed status report of the NV200 system
     */
    @Override
    public List<IElementStatus> getElementStatuses() {
        // May be null, since the constructor does not check its argument.
        return elementStatuses;
    }

    /**
     * Returns the current error code of the NV200.
     *
     * @return - The NV200 error code
     */
    @Override
    public ModuleErrorCode getErrorCode() {
        return errorCode;
    }

}
