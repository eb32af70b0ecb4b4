/*
 * Adds to the common element status the motor's functional status and error code, each exposed as
 * an enum value.
 */
package com.zenrilor.bnr.module.element.motor;

import com.zenrilor.bnr.enums.MotorErrorCode;
import com.zenrilor.bnr.enums.MotorFunctionalStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

/**
 * particular status for Motor element
 */
public interface IStatus  extends IElementStatus {

    MotorFunctionalStatus getFunctionalStatus();
    MotorErrorCode getErrorCode();
}
