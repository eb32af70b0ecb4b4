/*
 * Contract for a tape position element status, giving its functional status and error code as
 * typed enums.
 */
package com.zenrilor.bnr.module.element.tapeposition;

import com.zenrilor.bnr.enums.TapePositionErrorCode;
import com.zenrilor.bnr.enums.TapePositionFunctionalStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

public interface IStatus extends IElementStatus {

    TapePositionFunctionalStatus getFunctionalStatus();

    TapePositionErrorCode getErrorCode();


}
