/*
 * Adds to the common element status the pressure plate's functional status and error code, each
 * typed as its own enum rather than an integer.
 */
package com.zenrilor.bnr.module.element.pressureplate;

import com.zenrilor.bnr.enums.PressurePlateErrorCode;
import com.zenrilor.bnr.enums.PressurePlateFunctionalStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

/**
 * particular status for pressure plate element
 */
public interface IStatus extends IElementStatus {

    PressurePlateFunctionalStatus getFunctionalStatus();
    PressurePlateErrorCode getErrorCode();
}
