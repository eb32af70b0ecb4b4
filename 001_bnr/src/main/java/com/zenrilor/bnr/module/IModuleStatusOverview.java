/*
 * An id and its operational status. It has the same members as IModuleStatus.
 */
package com.zenrilor.bnr.module;

import com.zenrilor.bnr.enums.ModuleOperationalStatus;

public interface IModuleStatusOverview {

    public int getId();

    public ModuleOperationalStatus getOperationalStatus();
}
