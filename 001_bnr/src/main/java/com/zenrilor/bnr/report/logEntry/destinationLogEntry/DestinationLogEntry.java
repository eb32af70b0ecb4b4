/*
 * Records where a bill started and where it ended, as an initial section and position and a final
 * section and position. These sit on top of the shared values kept by BillTransportLogEntry. The
 * constructor stores them once and the getters return them as given.
 */
package com.zenrilor.bnr.report.logEntry.destinationLogEntry;

import com.zenrilor.bnr.report.logEntry.BillTransportLogEntry;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;

/**
 * 实现{@link IDestinationLogEntry}接口。
 * 
 * 
 */
public class DestinationLogEntry extends BillTransportLogEntry implements IDestinationLogEntry
{

    /**
     * Sections are shorts and positions are bytes. The initial values come before the final ones,
     * so passing them in the wrong order still compiles.
     */
    public DestinationLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount,
            long time, short initialSection, byte initialPosition,
            short finalSection, byte finalPosition)
    {
        super(bio, logEntryType, stepCount, time);
        this.initialSection = initialSection;
        this.initialPosition = initialPosition;
        this.finalSection = finalSection;
        this.finalPosition = finalPosition;
    }

    public short getInitialSection()
    {
        return this.initialSection;
    }

    public byte getInitialPosition()
    {
        return this.initialPosition;
    }

    public short getFinalSection()
    {
        return this.finalSection;
    }

    public byte getFinalPosition()
    {
        return this.finalPosition;
    }

    private short initialSection;

    private byte initialPosition;

    private short finalSection;

    private byte finalPosition;
}
