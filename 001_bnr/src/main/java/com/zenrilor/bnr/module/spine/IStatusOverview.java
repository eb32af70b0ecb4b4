package com.zenrilor.bnr.module.spine;

import com.zenrilor.bnr.enums.BillTransportSection;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.module.IModuleStatusOverview;

/**
 * The status module class. This module holds information about the current status of the different modules (e.g. motor
 * module, high security sensors module, disable module, sensor status module, etc.) and not so much about the
 * peripheral status (e.g. error code of the NV200, billTransportStatus, billTransportSection, etc.). An additional
 * status (spine) is used to complete the missing information.
 */
public interface IStatusOverview extends IModuleStatusOverview {

    /**
     * Returns the current bill transport section.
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
     * Returns the current error code of the NV200.
     *
     * @return - The NV200 error code
     */
    ModuleErrorCode getErrorCode();
}
