package com.zenrilor.bnr.state;

import com.zenrilor.bnr.enums.DeviceStatus;
import com.zenrilor.bnr.enums.DispenserStatus;
import com.zenrilor.bnr.enums.IntermediateStackerStatus;
import com.zenrilor.bnr.enums.SafeDoorStatus;
import com.zenrilor.bnr.enums.ShutterStatus;
import com.zenrilor.bnr.enums.TransportStatus;

import java.util.List;

/**
 * Interface to represent state of critical devices
 *
 */
public interface IStatus {

    /**
     * @return {@link DeviceStatus DeviceStatus}
     */
    DeviceStatus getDeviceStatus();

    /**
     * @return {@link DispenserStatus DispenserStatus}
     */
    DispenserStatus getDispenserStatus();

    /**
     * @return {@link IntermediateStackerStatus IntermediateStackerStatus}
     */
    IntermediateStackerStatus getIntermediateStackerStatus();

    /**
     * @return list of {@link IPositionStatus IPositionStatus}
     */
    List<IPositionStatus> getPositionStatusList();

    /**
     * @return {@link SafeDoorStatus SafeDoorStatus}
     */
    SafeDoorStatus getSafeDoorStatus();

    /**
     * @return {@link ShutterStatus ShutterStatus}
     */
    ShutterStatus getShutterStatus();

    /**
     * @return {@link TransportStatus TransportStatus}
     */
    TransportStatus getTransportStatus();

    /**
     * Checks whether the device is online.
     * 
     * @return true if the device is online, otherwise false.
     */
    boolean isOnline();
}
