package com.zenrilor.bnr.jxfs.service.data.logentry;

/**
 * Contains the data of a LogEntry for Warning Application.
 * @see ApplicationLogEntry
 * 
 *
 */
public class ApplicationWarningLogEntry extends ApplicationLogEntry {

	private static final long serialVersionUID = 2759442596532810760L;

	/**
	 * This class adds no data or behaviour; only the class itself marks the entry as warning
	 * level.
	 */
	public ApplicationWarningLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			ApplicationLogInfo logInfo) {
		super(superClassType, subClassType, instanceId,
				logEntryType, time, logInfo);
	}

}
