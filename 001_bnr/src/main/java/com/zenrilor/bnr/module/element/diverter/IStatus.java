/*
 * Adds to the common element status the diverter's functional status and error code, each typed as
 * its own enum.
 */
package com.zenrilor.bnr.module.element.diverter;

import com.zenrilor.bnr.enums.DiverterErrorCode;
import com.zenrilor.bnr.enums.DiverterFunctionalStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

/**
 * particular status for Diverter element
 */
public interface IStatus extends IElementStatus {

    DiverterFunctionalStatus getFunctionalStatus();
    DiverterErrorCode getErrorCode();
}
