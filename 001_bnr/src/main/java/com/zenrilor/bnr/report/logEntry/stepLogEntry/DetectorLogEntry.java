/*
 * A step log entry for a detector. The constructor turns the raw functional status and error code
 * ints into SensorFunctionalStatus and SensorErrorCode values. The getters return those stored
 * results, and the raw ints are not kept.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.SensorErrorCode;
import com.zenrilor.bnr.enums.SensorFunctionalStatus;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

/**
 * 实现{@link IDetectorLogEntry}接口。
 * 
 * 
 */
public class DetectorLogEntry extends StepLogEntry implements IDetectorLogEntry
{

    public DetectorLogEntry(IBnrInternalObject bio, int logEntryType,
            short stepCount, long time, int functionalStatus, int errorCode)
    {
        super(bio, logEntryType, stepCount, time);
        // Both lookups run only here, so every later read returns the same stored value without
        // repeating the lookup.
        this.functionalStatus = SensorFunctionalStatus.getByCode(functionalStatus);
        this.errorCode = SensorErrorCode.getByCode(errorCode);
    }

    public SensorErrorCode getErrorCode()
    {
        return this.errorCode;
    }

    public SensorFunctionalStatus getFunctionalStatus()
    {
        return this.functionalStatus;
    }

    private SensorErrorCode errorCode;

    private SensorFunctionalStatus functionalStatus;

}
