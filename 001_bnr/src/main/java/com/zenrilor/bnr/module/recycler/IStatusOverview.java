package com.zenrilor.bnr.module.recycler;

import com.zenrilor.bnr.enums.BillStorageStatus;
import com.zenrilor.bnr.enums.BillTransportSection;
import com.zenrilor.bnr.enums.CashTypeStatus;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.RecyclerFunctionalStatus;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.module.IModuleStatusOverview;

/**
 * The status overview of a recycler module.
 */
public interface IStatusOverview extends IModuleStatusOverview {
    /** @return the bill storage status */
    BillStorageStatus getBillStorageStatus();

    /** @return the current section of the bill transport */
    BillTransportSection getBillTransportSection();

    /** @return the current status of the bill transport */
    SystemBillTransportStatus getBillTransportStatus();

    /** @return the cash type status */
    CashTypeStatus getCashTypeStatus();

    /** @return the current error code of the recycler */
    ModuleErrorCode getErrorCode();

    /** @return the functional status of the recycler */
    RecyclerFunctionalStatus getFunctionalStatus();
}
