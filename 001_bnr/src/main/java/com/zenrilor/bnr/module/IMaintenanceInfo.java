/*
 * A read-only view of maintenance data: status, cycle count, interval, reasons, per-sensor
 * estimates and bundler slippage.
 */
package com.zenrilor.bnr.module;

import com.zenrilor.bnr.enums.MaintenanceReason;
import com.zenrilor.bnr.enums.MaintenanceStatus;

import java.util.List;

public interface IMaintenanceInfo {

    public int getCycleSinceLastMaintenance();

    public short getMaintenanceBundlerSlippage();

    public int getMaintenanceInterval();

    public List<MaintenanceReason> getMaintenanceReasons();

    public List<IMaintenanceSensor> getMaintenanceSensorStatus();

    public MaintenanceStatus getMaintenanceStatus();
}
