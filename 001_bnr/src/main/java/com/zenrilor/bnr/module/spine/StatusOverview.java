package com.zenrilor.bnr.module.spine;

import com.zenrilor.bnr.enums.BillTransportSection;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.ModuleOperationalStatus;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.module.ModuleStatusOverview;

/**
 * The Class StatusOverview.
 */
public class StatusOverview extends ModuleStatusOverview implements IStatusOverview {

    /**
     * The Bill transport section.
     */
    private BillTransportSection billTransportSection;

    /**
     * The Bill transport status.
     */
    private SystemBillTransportStatus billTransportStatus;

    /**
     * The Error code.
     */
    private ModuleErrorCode errorCode;

    /**
     * Instantiates a new Status overview.
     *
     * @param id                   the id
     * @param operationalStatus    the operational status
     * @param errorCode            the error code
     * @param billTransportStatus  the bill transport status
     * @param billTransportSection the bill transport section
     */
    public StatusOverview(int id, ModuleOperationalStatus operationalStatus, ModuleErrorCode errorCode,
                          SystemBillTransportStatus billTransportStatus, BillTransportSection billTransportSection) {
        // All values arrive already converted to enums, so nothing is decoded or checked here and
        // null is stored as given.
        super(id, operationalStatus);

        this.errorCode = errorCode;
        this.billTransportStatus = billTransportStatus;
        this.billTransportSection = billTransportSection;
    }

    /**
     * Returns the current bill transport section.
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
     * Returns the current error code of the NV200.
     *
     * @return - The NV200 error code
     */
    @Override
    public ModuleErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the id.
     *
     * @return - The id
     */
    @Override
    public int getId() {
        // Reads the inherited field directly, so the superclass must keep id and operationalStatus
        // visible to this subclass.
        return id;
    }

    /**
     * Gets operational status.
     *
     * @return the operational status
     */
    @Override
    public ModuleOperationalStatus getOperationalStatus() {
        // Returns the enum passed to the constructor unchanged, which may be null.
        return operationalStatus;
    }

}
