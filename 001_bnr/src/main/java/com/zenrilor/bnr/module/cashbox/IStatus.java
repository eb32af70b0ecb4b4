/*
 * Contract for a cashbox's detailed status: the base module status plus bill storage state,
 * per-element statuses and a general module error code.
 */
package com.zenrilor.bnr.module.cashbox;

import com.zenrilor.bnr.enums.BillStorageStatus;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.module.IModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

import java.util.List;

public interface IStatus extends IModuleStatus {

    BillStorageStatus getBillStorageStatus();

    List<IElementStatus> getElementStatuses();

    ModuleErrorCode getErrorCode();

}
