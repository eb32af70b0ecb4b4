package com.zenrilor.bnr.module.spine;

import com.zenrilor.bnr.enums.BillTransportSection;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.module.IModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

import java.util.List;

/**
 * The status module class. It is based on the information received from the IStatusOverview module class but more
 * precise because it is possible to receive information from the spine module (e.g. error code of the NV200, current
 * system bill transport section, etc.).
 */
public interface IStatus extends IModuleStatus {
    /**
     * Returns the current section of the bill transport.
     *
     * @return - The current bill transport section
     */
    BillTransportSection getBillTransportSection();

    /**
     * Returns the current status of the system's bill transport.
     *
     * @return - The current bill transport status
     */
    SystemBillTransportStatus getBillTransportStatus();

    /**
     * Returns a detailed status of the NV200 system.
     *
     * @return - A detailed status report of the NV200 system
     */
    List<IElementStatus> getElementStatuses();

    /**
     * Returns the current error code of the NV200.
     */
    ModuleErrorCode getErrorCode();
}
