/*
 * Step-count log entry that records the outcome of a command as a rejection code and a failure
 * reason. The six-argument constructor leaves both at 0, and the eight-argument one chains to it
 * and then sets them. The reason is translated by ordinal of ISequence.SequenceFailedReason and
 * the rejection code through SequenceRejectionCode.getById, and toString appends both.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

/**
 * Contains the data of a LogEntry for command result.
 * @see StepCountLogEntry
 * 
 *
 */
public class CommandResultLogEntry extends StepCountLogEntry {

	private static final long serialVersionUID = 3728710275636158510L;
	
	private int rejectionCode;
	private int reason;

	public CommandResultLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int stepCount) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				stepCount);
	}
	
	public CommandResultLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int stepCount, int rejectionCode, int reason) {
		this(superClassType, subClassType, instanceId, logEntryType, time,
				stepCount);
		this.rejectionCode = rejectionCode;
		this.reason = reason;
	}
	
	@Override
	public int getReason() {
		return reason;
	}
	
	@Override
	public String getReasonDescription() {
		StringBuffer sb = new StringBuffer();
		// The sign test runs before the array is fetched, so a negative reason skips the lookup
		// and prints only its number, e.g. " (-2)".
		if (reason >= 0) {
			ISequence.SequenceFailedReason[] results = ISequence.SequenceFailedReason.values();
			if (reason < results.length) {
				// Appends the constant through its string form, not name().
				sb.append(results[reason]);
			}
		}
		sb.append(" (" + reason + ")");
		
		return sb.toString();
	}

	@Override
	public int getRejectionCode() {
		return rejectionCode;
	}
	
	@Override
	public String getRejectionCodeDescription() {
		StringBuffer sb = new StringBuffer();
		if (rejectionCode >= 0) {
			ISequence.SequenceRejectionCode result = ISequence.SequenceRejectionCode.getById(rejectionCode);
			// When getById returns null, only the number in parentheses is written.
			if (result != null) {
				sb.append(result.name());
			}
		}
		sb.append(" (" + rejectionCode + ")");
		
		return sb.toString();
	}
	
	@Override
	public boolean hasReason() {
		return true;
	}
	
	@Override
	public boolean hasRejectionCode() {
		return true;
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\n -reason: " + getReasonDescription());	
		sb.append("\n -rejectionCode: " + getRejectionCodeDescription());	
	
		return sb.toString();
	}
}
