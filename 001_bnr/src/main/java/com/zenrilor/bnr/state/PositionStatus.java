/*
 * Holds one device position with its content status and shutter status. Every field is set once in
 * the constructor and each getter returns it unchanged, with no null checks.
 */
package com.zenrilor.bnr.state;

import com.zenrilor.bnr.enums.DeviceContentStatus;
import com.zenrilor.bnr.enums.DevicePosition;
import com.zenrilor.bnr.enums.ShutterStatus;

/**
 * Represents the status of a position
 *
 */
public class PositionStatus implements IPositionStatus {

    private DeviceContentStatus contentStatus;
    private DevicePosition position;
    private ShutterStatus shutterStatus;

    /**
     * Arguments come position first, then content status and shutter status, which differs from
     * the field order; swapping the two status arguments fails to compile because their types
     * differ.
     */
    public PositionStatus(DevicePosition position, DeviceContentStatus contentStatus, ShutterStatus shutterStatus) {
        this.position = position;
        this.contentStatus = contentStatus;
        this.shutterStatus = shutterStatus;
    }

    /**
     * @return {@link DeviceContentStatus DeviceContentStatus}
     */
    public DeviceContentStatus getContentStatus() {
        return contentStatus;
    }

    /**
     * @return {@link DevicePosition DevicePosition}
     */
    public DevicePosition getPosition() {
        return position;
    }

    /**
     * @return {@link ShutterStatus ShutterStatus}
     */
    public ShutterStatus getShutterStatus() {
        return shutterStatus;
    }
}
