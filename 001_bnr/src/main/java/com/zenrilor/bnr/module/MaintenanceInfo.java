/*
 * Snapshot of maintenance data: the status, the cycles since the last maintenance, the interval,
 * the reasons, the per-sensor signal estimates and the bundler slippage. The constructor sets
 * every field once. Each getter returns its field as stored, with no derived values.
 */
package com.zenrilor.bnr.module;

import com.zenrilor.bnr.enums.MaintenanceReason;
import com.zenrilor.bnr.enums.MaintenanceStatus;

import java.util.List;

public class MaintenanceInfo implements IMaintenanceInfo {

    private MaintenanceStatus maintenanceStatus;
    private int cycleSinceLastMaintenance;
    private int maintenanceInterval;
    private List<MaintenanceReason> maintenanceReasons;
    private List<IMaintenanceSensor> maintenanceSensorStatus;
    private short maintenanceBundlerSlippage;

    /**
     * The parameter desiredMaintenanceInterval is stored as maintenanceInterval, so
     * getMaintenanceInterval returns the desired interval given here, not a value computed from
     * the cycle count.
     */
    public MaintenanceInfo(MaintenanceStatus maintenanceStatus, int cycleSinceLastMaintenance,
            int desiredMaintenanceInterval, List<MaintenanceReason> maintenanceReasons,
            List<IMaintenanceSensor> maintenanceSensorStatus, short maintenanceBundlerSlippage) {
        this.maintenanceStatus = maintenanceStatus;
        this.cycleSinceLastMaintenance = cycleSinceLastMaintenance;
        this.maintenanceInterval = desiredMaintenanceInterval;
        // Both lists are kept by reference. Later edits by the caller, or through the getters,
        // change this object's view, and null passes through unchanged.
        this.maintenanceReasons = maintenanceReasons;
        this.maintenanceSensorStatus = maintenanceSensorStatus;
        // The slippage is a short, so a caller converting from a wider value must keep it within
        // -32768 to 32767 or it will already have wrapped before reaching here.
        this.maintenanceBundlerSlippage = maintenanceBundlerSlippage;
    }

    @Override
    public int getCycleSinceLastMaintenance() {
        return this.cycleSinceLastMaintenance;
    }

    @Override
    public short getMaintenanceBundlerSlippage() {
        return this.maintenanceBundlerSlippage;
    }

    @Override
    public int getMaintenanceInterval() {
        return this.maintenanceInterval;
    }

    @Override
    public List<MaintenanceReason> getMaintenanceReasons() {
        return this.maintenanceReasons;
    }

    @Override
    public List<IMaintenanceSensor> getMaintenanceSensorStatus() {
        return this.maintenanceSensorStatus;
    }

    @Override
    public MaintenanceStatus getMaintenanceStatus() {
        return this.maintenanceStatus;
    }
}
