package com.zenrilor.bnr.module.mainmodule;

import com.zenrilor.bnr.enums.BillTransportSection;
import com.zenrilor.bnr.enums.MainModuleErrorCode;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.module.IModuleStatusOverview;

/**
 * The status overview of the main module.
 */
public interface IStatusOverview extends IModuleStatusOverview {
    /**
     * @return the current section of the bill transport
     */
    BillTransportSection getBillTransportSection();

    /**
     * @return the current status of the bill transport
     */
    SystemBillTransportStatus getBillTransportStatus();

    /**
     * @return the current error code of the main module
     */
    MainModuleErrorCode getErrorCode();
}
