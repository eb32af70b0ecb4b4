/*
 * Contract for a bundler's detailed status: the base module status plus bill storage state,
 * per-element statuses, a bundler-specific error code and a functional status.
 */
package com.zenrilor.bnr.module.bundler;

import com.zenrilor.bnr.enums.BillStorageStatus;
import com.zenrilor.bnr.enums.BundlerErrorCode;
import com.zenrilor.bnr.enums.BundlerFunctionalStatus;
import com.zenrilor.bnr.module.IModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

import java.util.List;

public interface IStatus extends IModuleStatus {

    BillStorageStatus getBillStorageStatus();

    List<IElementStatus> getElementStatuses();

    BundlerErrorCode getErrorCode();

    BundlerFunctionalStatus getFunctionalStatus();

}
