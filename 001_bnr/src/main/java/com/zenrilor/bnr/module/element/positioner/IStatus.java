/*
 * Adds to the common element status the positioner's functional status and error code, both typed
 * as enums instead of raw integers.
 */
package com.zenrilor.bnr.module.element.positioner;

import com.zenrilor.bnr.enums.PositionerErrorCode;
import com.zenrilor.bnr.enums.PositionerFunctionalStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

/**
 * particular status for Positioner element
 */
public interface IStatus extends IElementStatus {

    PositionerFunctionalStatus getFunctionalStatus();
    PositionerErrorCode getErrorCode();
}
