/*
 * Contract for a sensor element's status, adding a typed functional status and error code to the
 * shared element status.
 */
package com.zenrilor.bnr.module.element.sensor;

import com.zenrilor.bnr.enums.SensorErrorCode;
import com.zenrilor.bnr.enums.SensorFunctionalStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

public interface IStatus extends IElementStatus {

    SensorFunctionalStatus getFunctionalStatus();

    SensorErrorCode getErrorCode();

}
