package com.zenrilor.bnr.state;

import com.zenrilor.bnr.enums.SystemBillStorageStatus;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.enums.SystemCashTypeStatus;
import com.zenrilor.bnr.enums.SystemErrorCode;
import com.zenrilor.bnr.enums.SystemOperationalStatus;

/**
 * Overall system status: operational status, error code, bill transport
 * and storage status, and cash type status.
 */
public class SystemStatus implements ISystemStatus {

    private SystemBillStorageStatus 	billStorageStatus;

    private SystemBillTransportStatus	billTransportStatus;

    private SystemCashTypeStatus		cashTypeStatus;

    private SystemErrorCode				errorCode;

    private SystemOperationalStatus		operationalStatus;


    /**
     * Argument order differs from the field order: operational status and error code come first,
     * then transport, storage and cash type. All may be null.
     */
    public SystemStatus(
            SystemOperationalStatus operationalStatus,
            SystemErrorCode errorCode,
            SystemBillTransportStatus billTransportStatus,
            SystemBillStorageStatus billStorageStatus,
            SystemCashTypeStatus cashTypeStatus ) {


        this.operationalStatus 	= operationalStatus;
        this.errorCode 			= errorCode;

        this.billTransportStatus 	= billTransportStatus;
        this.billStorageStatus 		= billStorageStatus;

        this.cashTypeStatus = cashTypeStatus;

    }

    /**
     * @return {@link SystemBillStorageStatus SystemBillStorageStatus}
     */
    public SystemBillStorageStatus getBillStorageStatus() {
        return billStorageStatus;
    }

    public SystemBillTransportStatus getBillTransportStatus() {
        return billTransportStatus;
    }

    public SystemCashTypeStatus getCashTypeStatus() {
        return cashTypeStatus;
    }

    public SystemErrorCode getErrorCode() {
        return errorCode;
    }

    public SystemOperationalStatus getOperationalStatus() {
        return operationalStatus;
    }

    /**
     * Checks whether the system is idle
     *
     * @return true if the system is idle, otherwise false.
     */
    public boolean isIdle() {
        // Each check below follows the same pattern: a null source value yields false, so none of
        // them throws. Only one of IDLE, NOT_OPERATIONAL, OPERATIONAL or RESETED can be true at a
        // time.
        boolean result = false;
        if (getOperationalStatus() != null) {
            result = (getOperationalStatus() == SystemOperationalStatus.IDLE);
        }
        return result;
    }

    /**
     * Checks whether the system is no error
     *
     * @return true if the system is no error, otherwise false.
     */
    public boolean isNoError() {
        boolean result = false;
        if (getErrorCode() != null) {
            result = (getErrorCode() == SystemErrorCode.NO_ERROR);
        }
        return result;
    }

    /**
     * Checks whether the system is not operational
     *
     * @return true if the system is not operational, otherwise false.
     */
    public boolean isNotOperational() {
        boolean result = false;
        if (getOperationalStatus() != null) {
            result = (getOperationalStatus() == SystemOperationalStatus.NOT_OPERATIONAL);
        }
        return result;
    }

    /**
     * Checks whether the system is opened
     *
     * @return true if the system is opened, otherwise false.
     */
    public boolean isOpened() {
        // Reads the error code, not the operational status, so it can be true while isOperational
        // is also true.
        boolean result = false;
        if (getErrorCode() != null) {
            result = (getErrorCode() == SystemErrorCode.OPENED);
        }
        return result;
    }

    /**
     * Checks whether the status is operational
     *
     * @return true if the status is operational, otherwise false.
     */
    public boolean isOperational() {
        boolean result = false;
        if (getOperationalStatus() != null) {
            result = (getOperationalStatus() == SystemOperationalStatus.OPERATIONAL);
        }
        return result;
    }

    /**
     * Checks whether the system is reseted
     *
     * @return true if the system is reseted, otherwise false.
     */
    public boolean isReseted() {
        boolean result = false;
        if (getOperationalStatus() != null) {
            result = (getOperationalStatus() == SystemOperationalStatus.RESETED);
        }
        return result;
    }

    /**
     * Checks whether the system is unlocked
     *
     * @return true if the system is unlocked, otherwise false.
     */
    public boolean isUnlocked() {
        // Like isOpened, this depends only on the error code; at most one of isNoError, isOpened
        // and isUnlocked can be true.
        boolean result = false;
        if (getErrorCode() != null) {
            result = (getErrorCode() == SystemErrorCode.UNLOCKED);

        }
        return result;
    }


    @Override
    public String toString() {

        // Null fields are left out of the output. For example, with only the operational status
        // IDLE set, the result is "System Status: \n - operationalStatus : IDLE\n".
        StringBuilder sb = new StringBuilder("System Status: \n");

        if (getOperationalStatus()!=null) {
            sb.append(" - operationalStatus : " + getOperationalStatus() + "\n");
        }
        if (getErrorCode()!=null) {
            sb.append(" - errorCode : " + getErrorCode() + "\n");
        }
        if (getBillStorageStatus()!=null) {
            sb.append(" - billStorageStatus : " + getBillStorageStatus() + "\n");
        }
        if (getBillTransportStatus()!=null) {
            // The transport and cash type lines end with an extra newline, leaving a blank line
            // after each.
            sb.append(" - billTransportStatus : " + getBillTransportStatus() + "\n\n");
        }
        if (getCashTypeStatus()!=null) {
            sb.append(" - cashTypeStatus : " + getCashTypeStatus() + "\n\n");
        }

        return sb.toString();
    }

}
