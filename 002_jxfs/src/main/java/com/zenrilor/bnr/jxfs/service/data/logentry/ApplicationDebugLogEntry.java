package com.zenrilor.bnr.jxfs.service.data.logentry;

/*
 * Contains the data of a LogEntry for Debug Application.
 * @see ApplicationLogEntry
 * 
 *
 */
public class ApplicationDebugLogEntry extends ApplicationLogEntry {

	private static final long serialVersionUID = 6219188584155226714L;

	/**
	 * This class adds no data or behaviour; only the class itself marks the entry as debug level.
	 */
	public ApplicationDebugLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			ApplicationLogInfo logInfo) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				logInfo);
	}

}
