package com.zenrilor.bnr.state;

import com.zenrilor.bnr.enums.DeviceContentStatus;
import com.zenrilor.bnr.enums.DevicePosition;
import com.zenrilor.bnr.enums.ShutterStatus;

/**
 * Interface representing a position status.
 *
 */
public interface IPositionStatus {

    /**
     * @return {@link DeviceContentStatus DeviceContentStatus}
     */
    DeviceContentStatus getContentStatus();

    /**
     * @return {@link DevicePosition DevicePosition}
     */
    DevicePosition getPosition();

    /**
     * @return {@link ShutterStatus ShutterStatus}
     */
    ShutterStatus getShutterStatus();
}
