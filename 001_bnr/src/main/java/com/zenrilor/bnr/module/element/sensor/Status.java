/*
 * Sensor element status built from raw integer codes: the id and operational status go to
 * ElementStatus, and the two sensor-specific codes are turned into enum values once, in the
 * constructor. The getters only return those stored values.
 */
package com.zenrilor.bnr.module.element.sensor;

import com.zenrilor.bnr.enums.SensorErrorCode;
import com.zenrilor.bnr.enums.SensorFunctionalStatus;
import com.zenrilor.bnr.module.element.ElementStatus;

public class Status extends ElementStatus implements IStatus {

    private SensorFunctionalStatus functionalStatus;

    private SensorErrorCode errorCode;

    public Status(int idElement, int operationalStatus, int funcStatus, int errorCodeInput) {
        super (idElement, operationalStatus);
        this.functionalStatus = SensorFunctionalStatus.getByCode (funcStatus);
        this.errorCode = SensorErrorCode.getByCode (errorCodeInput);
    }

    @Override
    public SensorFunctionalStatus getFunctionalStatus() {
        return functionalStatus;
    }

    @Override
    public SensorErrorCode getErrorCode() {
        return errorCode;
    }
}
