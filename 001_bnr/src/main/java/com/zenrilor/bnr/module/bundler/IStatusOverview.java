package com.zenrilor.bnr.module.bundler;

import com.zenrilor.bnr.enums.BillStorageStatus;
import com.zenrilor.bnr.enums.BundlerErrorCode;
import com.zenrilor.bnr.enums.BundlerFunctionalStatus;
import com.zenrilor.bnr.module.IModuleStatusOverview;

/**
 * Bundler status without the element list; the cashbox overview has the same shape minus the
 * functional status.
 */
public interface IStatusOverview extends IModuleStatusOverview {

    /**
     * Get the bill storage status for the bundler
     * @return bundler bill storage status
     */
    BillStorageStatus getBillStorageStatus();

    /**
     * Get the error code for the bundler
     * @return bundler error code
     */
    BundlerErrorCode getErrorCode();

    /**
     * Get the functional status for the bundler
     * @return bundler functional status
     */
    BundlerFunctionalStatus getFunctionalStatus();

}
