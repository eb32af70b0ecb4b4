/*
 * Pairs the common log entry fields with an ApplicationLogInfo block, which toString prints after
 * the parent's text.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

/**
 * Contains the data of a LogEntry for Application.
 * @see LogEntry
 * 
 *
 */
public class ApplicationLogEntry extends LogEntry {
	
	private static final long serialVersionUID = -5900663990402109077L;
	private ApplicationLogInfo logInfo;

	public ApplicationLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			ApplicationLogInfo logInfo) {
		super(superClassType, subClassType, instanceId,
				logEntryType, time);
		this.logInfo = logInfo;
	}

	@Override
	public ApplicationLogInfo getLogInfo() {
		return logInfo;
	}
	
	@Override
	public boolean hasApplicationLogInfo() {
		// Returns true for this class and every subclass shown here, since none of them override
		// it.
		return true;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		// logInfo must be non-null here, or this throws NullPointerException.
		sb.append(getLogInfo().toString());
		
		return sb.toString();
	}
}
