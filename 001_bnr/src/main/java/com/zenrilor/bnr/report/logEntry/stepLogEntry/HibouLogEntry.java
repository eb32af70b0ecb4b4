/*
 * A step log entry holding a single value. The raw error code is mapped to a
 * RecognitionSensorErrorCode through getByCode when the entry is built, then returned as stored.
 */
package com.zenrilor.bnr.report.logEntry.stepLogEntry;

import com.zenrilor.bnr.enums.RecognitionSensorErrorCode;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

/**
 *实现{@link IHibouLogEntry}接口。
 * 
 * 
 */
public class HibouLogEntry extends StepLogEntry implements IHibouLogEntry
{

    public HibouLogEntry(IBnrInternalObject bio, int logEntryType,
            short stepCount, long time, int errorCode)
    {
        super(bio, logEntryType, stepCount, time);
        this.errorCode = RecognitionSensorErrorCode.getByCode(errorCode);
    }

    public RecognitionSensorErrorCode getErrorCode()
    {
        return errorCode;
    }

    private RecognitionSensorErrorCode errorCode;

}
