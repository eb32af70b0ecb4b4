/*
 * Adds to the common element status a flap functional status and a flap error code, both
 * enum-typed.
 */
package com.zenrilor.bnr.module.element.flap;

import com.zenrilor.bnr.enums.FlapErrorCode;
import com.zenrilor.bnr.enums.FlapFunctionalStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

/**
 * particular status for flap element
 */
public interface IStatus  extends IElementStatus {

    FlapFunctionalStatus getFunctionalStatus();
    FlapErrorCode getErrorCode();
}
