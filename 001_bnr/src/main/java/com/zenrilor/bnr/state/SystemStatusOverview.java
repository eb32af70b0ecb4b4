/*
 * Holds the whole-system status together with a list of per-module overviews, both fixed at
 * construction and returned as stored.
 */
package com.zenrilor.bnr.state;

import com.zenrilor.bnr.module.IModuleStatusOverview;

import java.util.List;

public class SystemStatusOverview implements ISystemStatusOverview {

    private List<IModuleStatusOverview> moduleStatusOverviews;

    private ISystemStatus systemStatus;

    /**
     * System status comes first, then the module list. The list reference is kept as passed, with
     * no copy or null check.
     */
    public SystemStatusOverview(ISystemStatus systemStatus, List<IModuleStatusOverview> moduleStatusOverviews) {
        this.systemStatus = systemStatus;
        this.moduleStatusOverviews = moduleStatusOverviews;
    }

    public List<IModuleStatusOverview> getModuleStatusOverviews() {
        return moduleStatusOverviews;
    }

    public ISystemStatus getSystemStatus() {
        return systemStatus;
    }


}
