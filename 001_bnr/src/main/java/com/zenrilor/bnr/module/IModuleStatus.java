/*
 * An id and its operational status. It has the same members as IModuleStatusOverview.
 */
package com.zenrilor.bnr.module;

import com.zenrilor.bnr.enums.ModuleOperationalStatus;

public interface IModuleStatus {

    public int getId();

    public ModuleOperationalStatus getOperationalStatus();
}
