package com.zenrilor.bnr.module.mainmodule;

import com.zenrilor.bnr.enums.BillTransportSection;
import com.zenrilor.bnr.enums.MainModuleErrorCode;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.module.IModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

import java.util.List;

/**
 * The detailed status of the main module.
 */
public interface IStatus extends IModuleStatus {
    /**
     * @return the current section of the bill transport
     */
    BillTransportSection getBillTransportSection();

    /**
     * @return the current status of the bill transport
     */
    SystemBillTransportStatus getBillTransportStatus();

    /**
     * @return the statuses of the main module's elements
     */
    List<IElementStatus> getElementStatuses();

    /**
     * @return the current error code of the main module
     */
    MainModuleErrorCode getErrorCode();
}
