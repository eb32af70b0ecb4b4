package com.zenrilor.bnr.state;

import com.zenrilor.bnr.enums.SystemBillStorageStatus;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.enums.SystemCashTypeStatus;
import com.zenrilor.bnr.enums.SystemErrorCode;
import com.zenrilor.bnr.enums.SystemOperationalStatus;

/**
 * Set of data representing the set of status values for the overall BNR system.
 *
 */
public interface ISystemStatus {

    /**
     * @return {@link SystemBillStorageStatus SystemBillStorageStatus}
     */
    SystemBillStorageStatus getBillStorageStatus();

    /**
     * In SystemStatus this may be null, and its checks then answer false.
     */
    SystemBillTransportStatus getBillTransportStatus();

    SystemCashTypeStatus getCashTypeStatus();

    SystemErrorCode getErrorCode();

    /**
     * In SystemStatus, isIdle, isNotOperational, isOperational and isReseted read this value,
     * while isNoError, isOpened and isUnlocked read the error code.
     */
    SystemOperationalStatus getOperationalStatus();

    /**
     * Checks whether the system is idle
     *
     * @return true if the system is idle, otherwise false.
     */
    boolean isIdle();

    /**
     * Checks whether the system is no error
     *
     * @return true if the system is no error, otherwise false.
     */
    boolean isNoError();

    /**
     * Checks whether the system is not operational
     *
     * @return true if the system is not operational, otherwise false.
     */
    boolean isNotOperational();

    /**
     * Checks whether the system is opened
     *
     * @return true if the system is opened, otherwise false.
     */
    boolean isOpened();

    /**
     * Checks whether the status is operational
     *
     * @return true if the status is operational, otherwise false.
     */
    boolean isOperational();

    /**
     * Checks whether the system is reseted
     *
     * @return true if the system is reseted, otherwise false.
     */
    boolean isReseted();

    /**
     * Checks whether the system is unlocked
     *
     * @return true if the system is unlocked, otherwise false.
     */
    boolean isUnlocked();
}
