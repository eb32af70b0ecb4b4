/*
 * Full loader module status contract: six typed loader state values alongside a list of
 * per-element statuses, built on IModuleStatus.
 */
package com.zenrilor.bnr.module.loader;

import com.zenrilor.bnr.enums.BillStorageStatus;
import com.zenrilor.bnr.enums.BillTransportSection;
import com.zenrilor.bnr.enums.CashTypeStatus;
import com.zenrilor.bnr.enums.LoaderFunctionalStatus;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.module.IModuleStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

import java.util.List;

public interface IStatus extends IModuleStatus {



    /**
     * The list is typed as IElementStatus, so it can mix element kinds, such as sensor and stacker
     * statuses.
     */
    List<IElementStatus> getElementStatuses();

    CashTypeStatus getCashTypeStatus();


    BillStorageStatus getBillStorageStatus();

    SystemBillTransportStatus getBillTransportStatus();

    BillTransportSection getBillTransportSection();

    LoaderFunctionalStatus getFunctionalStatus();



    ModuleErrorCode getErrorCode();



}
