package com.zenrilor.bnr.state;

import com.zenrilor.bnr.module.IModuleStatus;

import java.util.List;

/**
 * Represents the system status class
 *
 */
public class FullSystemStatus implements IFullSystemStatus {

    /**
     * The list and status are stored as passed, with no copy, so later changes the caller makes to
     * the list show through here.
     */
    public List<IModuleStatus> moduleStatuses;
    public ISystemStatus systemStatus;


    /**
     * Either argument may be null; nothing here checks it.
     */
    public FullSystemStatus(ISystemStatus systemStatus, List<IModuleStatus> moduleStatuses) {
        this.systemStatus = systemStatus;
        this.moduleStatuses = moduleStatuses;
    }

    /**
     *
     * @return list of {@link IModuleStatus IModuleStatus}
     */
    public List<IModuleStatus> getModuleStatuses(){
        return this.moduleStatuses;
    }

    /**
     * @return e.g. {@link SystemStatus SystemStatus}
     */
    public ISystemStatus getSystemStatus() {
        return systemStatus;
    }


}
