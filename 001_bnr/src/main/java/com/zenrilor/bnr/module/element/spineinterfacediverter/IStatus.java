/*
 * Contract for a spine interface diverter element status, exposing its functional status and error
 * code as typed enum values.
 */
package com.zenrilor.bnr.module.element.spineinterfacediverter;

import com.zenrilor.bnr.enums.SpineInterfaceDiverterErrorCode;
import com.zenrilor.bnr.enums.SpineInterfaceDiverterFunctionalStatus;
import com.zenrilor.bnr.module.element.IElementStatus;

public interface IStatus extends IElementStatus {



    SpineInterfaceDiverterFunctionalStatus getFunctionalStatus();

    SpineInterfaceDiverterErrorCode getErrorCode();
}
