/*
 * Holds a recognition sensor status reading: the base class keeps identifier and operational
 * status, while the constructor maps separate up and down functional status codes through the same
 * sensor enum and the error code through its own enum.
 */
package com.zenrilor.bnr.module.element.recognitionsensor;

import com.zenrilor.bnr.enums.RecognitionSensorErrorCode;
import com.zenrilor.bnr.enums.SensorFunctionalStatus;
import com.zenrilor.bnr.module.element.ElementStatus;

/**
 * particular status for recognition sensor element
 */
public class Status extends ElementStatus implements IStatus {
    private SensorFunctionalStatus upFunctionalStatus;
    private SensorFunctionalStatus downFunctionalStatus;
    private RecognitionSensorErrorCode errorCode;

    /**
     * Five positional integers; since the up and down codes share one enum type, swapping them
     * still compiles but reports each side's state under the other getter.
     */
    public Status(int idElement, int operationalStatus, int upFuncStatus, int downFuncStatus, int errorCode) {
        super(idElement, operationalStatus);
        this.upFunctionalStatus = SensorFunctionalStatus.getByCode(upFuncStatus);
        this.downFunctionalStatus = SensorFunctionalStatus.getByCode(downFuncStatus);
        this.errorCode = RecognitionSensorErrorCode.getByCode(errorCode);
    }

    @Override
    public SensorFunctionalStatus getUpFunctionalStatus() {
        return upFunctionalStatus;
    }

    @Override
    public SensorFunctionalStatus getDownFunctionalStatus() {
        return downFunctionalStatus;
    }

    @Override
    public RecognitionSensorErrorCode getErrorCode() {
        return errorCode;
    }
}
