package com.zenrilor.bnr.report.logEntry.destinationLogEntry;

import com.zenrilor.bnr.report.logEntry.stepLogEntry.IStepLogEntry;

/**
 * 钞票从初始位置到最终位置的日志项。
 * 
 */
public interface IDestinationLogEntry extends IStepLogEntry
{

    /**
     * 获取开始部分编号
     * @return 返回开始部分编号
     */
    short getInitialSection();

    /**
     * 获取初始位置号
     * @return 返回开始部分的位置号
     */
    byte getInitialPosition();

    /**
     * 获取最后部分号
     * @return 返回最后的部分号
     */
    short getFinalSection();

    /**
     * 获取最后的位置编号
     * @return 返回最后的位置编号
     */
    byte getFinalPosition();

}
