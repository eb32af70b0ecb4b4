package com.zenrilor.bnr.module.element.cbstackheight;

import com.zenrilor.bnr.enums.CashboxStackHeightFunctionalStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

/**
 * Particular status for Cashbox stack height element; the error code is kept as a raw value.
 */
public interface IStatus extends IElementStatus {
    CashboxStackHeightFunctionalStatus getFunctionalStatus();
    /**
     * Unlike most elements here, the error code comes back as the raw int rather than an enum.
     */
    int getErrorCode();//TODO: mapping on enum?
}
