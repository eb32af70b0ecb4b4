/*
 * Contract for a stacker element status, exposing its functional status and error code as typed
 * enums.
 */
package com.zenrilor.bnr.module.element.stacker;

import com.zenrilor.bnr.enums.StackerErrorCode;
import com.zenrilor.bnr.enums.StackerFunctionalStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

public interface IStatus extends IElementStatus {

    StackerFunctionalStatus getFunctionalStatus();

    StackerErrorCode getErrorCode();

}
