/*
 * Adds to the common element status the loader stack height functional status, with no error code.
 */
package com.zenrilor.bnr.module.element.lostackheight;

import com.zenrilor.bnr.enums.LoaderStackHeightFunctionalStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

/**
 * State of the Loader stackheight element
 */
public interface IStatus extends IElementStatus {

    LoaderStackHeightFunctionalStatus getFunctionalStatus();
}
