/*
 * Snapshot of device component states, filled by a single constructor call and read back through
 * getters, with no setters to change it afterwards. The only derived value is the online check,
 * which compares the stored device status against ONLINE.
 */
package com.zenrilor.bnr.state;

import com.zenrilor.bnr.enums.DeviceStatus;
import com.zenrilor.bnr.enums.DispenserStatus;
import com.zenrilor.bnr.enums.IntermediateStackerStatus;
import com.zenrilor.bnr.enums.SafeDoorStatus;
import com.zenrilor.bnr.enums.ShutterStatus;
import com.zenrilor.bnr.enums.TransportStatus;

import java.util.List;

/**
 * Represents component status
 *
 */
public class Status implements IStatus {

    private DeviceStatus deviceStatus;
    private DispenserStatus dispenserStatus;
    private IntermediateStackerStatus intermediateStackerStatus;
    private List<IPositionStatus> positionStatusList;
    private SafeDoorStatus safeDoorStatus;
    private ShutterStatus shutterStatus;
    private TransportStatus transportStatus;

    /**
     * The position list is the last argument although it is the fourth field. It is stored as
     * given and not copied, so a caller that keeps and edits the list changes what
     * getPositionStatusList returns.
     */
    public Status(DeviceStatus deviceStatus, DispenserStatus dispenserStatus,
                  IntermediateStackerStatus intermediateStackerStatus, SafeDoorStatus safeDoorStatus,
                  ShutterStatus shutterStatus, TransportStatus transportStatus,
                  List<IPositionStatus> positionStatusList) {
        this.deviceStatus = deviceStatus;
        this.dispenserStatus = dispenserStatus;
        this.intermediateStackerStatus = intermediateStackerStatus;
        this.safeDoorStatus = safeDoorStatus;
        this.shutterStatus = shutterStatus;
        this.transportStatus = transportStatus;
        this.positionStatusList = positionStatusList;
    }

    /**
     * @return {@link DeviceStatus DeviceStatus}
     */
    public DeviceStatus getDeviceStatus() {
        return deviceStatus;
    }

    /**
     * @return {@link DispenserStatus DispenserStatus}
     */
    public DispenserStatus getDispenserStatus() {
        return dispenserStatus;
    }

    /**
     * @return {@link IntermediateStackerStatus IntermediateStackerStatus}
     */
    public IntermediateStackerStatus getIntermediateStackerStatus() {
        return intermediateStackerStatus;
    }

    /**
     * @return List of {@link IPositionStatus IPositionStatus}
     */
    public List<IPositionStatus> getPositionStatusList() {
        // Returns the same list reference held since construction, which is null if null was
        // passed in.
        return positionStatusList;
    }

    /**
     * @return {@link SafeDoorStatus SafeDoorStatus}
     */
    public SafeDoorStatus getSafeDoorStatus() {
        return safeDoorStatus;
    }

    /**
     * @return {@link ShutterStatus ShutterStatus}
     */
    public ShutterStatus getShutterStatus() {
        return shutterStatus;
    }

    /**
     * @return {@link TransportStatus TransportStatus}
     */
    public TransportStatus getTransportStatus() {
        return transportStatus;
    }

    /**
     * Checks whether the device is online.
     * 
     * @return true if the device is online, otherwise false.
     */
    public boolean isOnline() {
        // Enum constants are compared by reference, so a null device status yields false instead
        // of throwing, and any status other than ONLINE also yields false.
        return (getDeviceStatus() == DeviceStatus.ONLINE);
    }
}
