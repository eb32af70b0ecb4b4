package com.zenrilor.bnr.state;

import com.zenrilor.bnr.module.IModuleStatus;

import java.util.List;

/**
 *
 * Interface describing the type of status data (for the model of MVC)
 * that drives the View for the Full System Status screen.
 *
 */
public interface IFullSystemStatus {

    /**
     * @return list of {@link IModuleStatus IModuleStatus}
     */
    List<IModuleStatus> getModuleStatuses();


    /**
     * @return {@link ISystemStatus ISystemStatus}
     */
    ISystemStatus getSystemStatus();

}
