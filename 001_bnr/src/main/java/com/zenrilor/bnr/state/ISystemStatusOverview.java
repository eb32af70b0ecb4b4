/*
 * Read-only pairing of the whole-system status with one overview per module.
 */
package com.zenrilor.bnr.state;

import com.zenrilor.bnr.module.IModuleStatusOverview;

import java.util.List;

public interface ISystemStatusOverview {

    List<IModuleStatusOverview> getModuleStatusOverviews();

    ISystemStatus getSystemStatus();

}
