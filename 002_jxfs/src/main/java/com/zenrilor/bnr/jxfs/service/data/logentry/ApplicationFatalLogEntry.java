package com.zenrilor.bnr.jxfs.service.data.logentry;

/**
 * Contains the data of a LogEntry for Fatal Application.
 * @see ApplicationLogEntry
 * 
 *
 */
public class ApplicationFatalLogEntry extends ApplicationLogEntry {

	private static final long serialVersionUID = -8847547891842348386L;

	/**
	 * This class adds no data or behaviour; only the class itself marks the entry as fatal.
	 */
	public ApplicationFatalLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType, int subClassType,
			int instanceId, int logEntryType, int time, ApplicationLogInfo logInfo) {
		super(superClassType, subClassType, instanceId,
				logEntryType, time, logInfo);
	}

}
