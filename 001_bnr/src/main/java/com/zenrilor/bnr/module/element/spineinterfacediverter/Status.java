/*
 * Spine interface diverter element status built from raw integer codes. The id and operational
 * status are handed to ElementStatus. The functional status and error code are each mapped through
 * their enum's getByCode in the constructor, and the getters return those stored results
 * unchanged.
 */
package com.zenrilor.bnr.module.element.spineinterfacediverter;

import com.zenrilor.bnr.enums.SpineInterfaceDiverterErrorCode;
import com.zenrilor.bnr.enums.SpineInterfaceDiverterFunctionalStatus;
import com.zenrilor.bnr.module.element.ElementStatus;

public class Status extends ElementStatus implements IStatus {

    private SpineInterfaceDiverterFunctionalStatus functionalStatus;

    private SpineInterfaceDiverterErrorCode errorCode;

    public Status(int idElement, int operationalStatus, int funcStatus, int errorCode) {
        super (idElement, operationalStatus);
        this.functionalStatus = SpineInterfaceDiverterFunctionalStatus.getByCode (funcStatus);
        // The int parameter errorCode shadows the field, so the field has to be assigned through
        // this.
        this.errorCode = SpineInterfaceDiverterErrorCode.getByCode (errorCode);
    }

    @Override
    public SpineInterfaceDiverterFunctionalStatus getFunctionalStatus() {
        return functionalStatus;
    }

    @Override
    public SpineInterfaceDiverterErrorCode getErrorCode() {
        return errorCode;
    }
}
