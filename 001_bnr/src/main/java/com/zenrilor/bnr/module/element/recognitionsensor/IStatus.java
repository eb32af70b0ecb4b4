/*
 * Adds to the common element status two functional statuses, one for the up side and one for the
 * down side, sharing one enum, plus an error code.
 */
package com.zenrilor.bnr.module.element.recognitionsensor;

import com.zenrilor.bnr.enums.RecognitionSensorErrorCode;
import com.zenrilor.bnr.enums.SensorFunctionalStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

/**
 * particular status for recognition sensor element
 */
public interface IStatus extends IElementStatus {

    SensorFunctionalStatus getUpFunctionalStatus();
    SensorFunctionalStatus getDownFunctionalStatus();
    RecognitionSensorErrorCode getErrorCode();
}
