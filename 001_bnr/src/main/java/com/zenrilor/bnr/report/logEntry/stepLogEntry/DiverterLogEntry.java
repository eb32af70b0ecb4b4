/*
 * A step log entry for a diverter. It converts the raw functional status and error code ints into
 * DiverterFunctionalStatus and DiverterErrorCode values once, in the constructor. Only the
 * converted values are kept and returned by the getters.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.DiverterErrorCode;
import com.zenrilor.bnr.enums.DiverterFunctionalStatus;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

/**
 * 实现{@link IDiverterLogEntry}接口。
 * 
 * 
 */
public class DiverterLogEntry extends StepLogEntry implements IDiverterLogEntry
{

    /**
     * functionalStatus comes before errorCode, and both are ints, so swapped arguments compile
     * without any warning.
     */
    public DiverterLogEntry(IBnrInternalObject bio, int logEntryType,
            short stepCount, long time, int functionalStatus, int errorCode)
    {
        super(bio, logEntryType, stepCount, time);
        this.functionalStatus = DiverterFunctionalStatus.getByCode(functionalStatus);
        this.errorCode = DiverterErrorCode.getByCode(errorCode);
    }

    public DiverterErrorCode getErrorCode()
    {
        return this.errorCode;
    }

    public DiverterFunctionalStatus getFunctionalStatus()
    {
        return this.functionalStatus;
    }

    private DiverterErrorCode errorCode;

    private DiverterFunctionalStatus functionalStatus;

}
