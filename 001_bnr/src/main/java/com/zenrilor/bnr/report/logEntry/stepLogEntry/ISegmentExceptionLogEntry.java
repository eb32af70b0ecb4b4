package com.zenrilor.bnr.report.logEntry.stepLogEntry;

/**
 * 段异常日志项。
 * 
 * 
 */
public interface ISegmentExceptionLogEntry extends IStepLogEntry
{

    /**
     * @return 异常编号
     */
    short getException();

}
