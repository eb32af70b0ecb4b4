package com.zenrilor.bnr.module.cashbox;

import com.zenrilor.bnr.enums.BillStorageStatus;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.module.IModuleStatusOverview;

/**
 * Cashbox status without the element list.
 */
public interface IStatusOverview extends IModuleStatusOverview {

    /**
     * Get the bill storage status for the cashbox
     * @return cashbox bill storage status
     */
    BillStorageStatus getBillStorageStatus();

    /**
     * Get the error code for the cashbox
     * @return cashbox error code
     */
    ModuleErrorCode getErrorCode();

}
