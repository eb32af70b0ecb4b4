/*
 * Log entry that adds an interrupt reason code to the step-count entry data. The reason is stored
 * as a raw int. It becomes text only on demand, by indexing the ordinals of
 * ISequenceInterrupt.SequenceInterruptEnum, and toString appends that text below the inherited
 * output.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

public class InterruptLogEntry extends StepCountLogEntry {

	private static final long serialVersionUID = 7108659489649035127L;
	/** Note: Spezialized log entry content. */
	private int reason;

	/**
	 * Leaves reason at the int default of 0.
	 */
	public InterruptLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int stepCount) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				stepCount);
	}

	public InterruptLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int stepCount, int reason) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				stepCount);
		this.reason = reason;
	}

	@Override
	public int getReason() {
		return reason;
	}

	/**
	 * Builds the enum constant name followed by the raw number in parentheses. A value outside the
	 * checked range prints only the parenthesised number, so 99 beyond the constant count gives "
	 * (99)".
	 */
	@Override
	public String getReasonDescription() {
		StringBuffer sb = new StringBuffer();
		ISequenceInterrupt.SequenceInterruptEnum[] values = ISequenceInterrupt.SequenceInterruptEnum.values();
		if (getReason() > 0 && getReason() < values.length) {
			sb.append(values[getReason()].name());
		}
		sb.append(" (" + getReason() + ")");
		return sb.toString();
	}

	@Override
	public boolean hasReason() {
		return true;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n-reason: " + getReasonDescription());
		return sb.toString();
	}
}
