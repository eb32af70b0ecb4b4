/*
 * Extends the common element status with the cover's functional status as an enum.
 */
package com.zenrilor.bnr.module.element.cover;

import com.zenrilor.bnr.enums.CoverFunctionalStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

/**
 * State of the Cover element
 */
public interface IStatus extends IElementStatus {
    CoverFunctionalStatus getFunctionalStatus();
}
