/*
 * Holds the four values shared by every transport log entry: the internal object, an entry type
 * code, a step count and a time. The constructor sets them and getters read them back.
 */
package com.zenrilor.bnr.report.logEntry;

/**
 * 所有传送逻辑项的抽象类。
 */
public abstract class BillTransportLogEntry implements IBillTransportLogEntry
{

	
	protected IBnrInternalObject bio = null;
    protected int logEntryType;
    /**
     * The -1 defaults are overwritten by the sole constructor, so a subclass always sees the
     * passed values.
     */
    protected short stepCount = -1;
    protected long time=-1;
    public BillTransportLogEntry(IBnrInternalObject bio, int logEntryType, short stepCount, long time)
    {
        this.bio = bio;
        this.logEntryType = logEntryType;
        this.stepCount = stepCount;
        this.time = time;
        
       
    }
    
	public IBnrInternalObject getBnrInternalObject()
	{
		return bio;
	}

	public int getLogEntryType()
	{
		return logEntryType;
	}
	

    public short getStepCount()
    {
		return stepCount;
	}

	public long getTime()
	{
		return this.time;
	}
}
