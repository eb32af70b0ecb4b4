/*
 * Step-count log entry that carries a segment exception code, resolves it to text by id lookup and
 * appends it to the inherited string form. hasException always reports the code present.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

/**
 * Class SegmentExceptionLogEntry.<br>
 */
public class SegmentExceptionLogEntry extends StepCountLogEntry {

	/**
	 * Changing this value stops previously serialized entries of this class from deserializing.
	 */
	private static final long serialVersionUID = 3904914861419306162L;

	/** exception */
	private int exc;

	/**
	 * SegmentExceptionLogEntry constructor
	 * 
	 * @param superClassType
	 *            LogSuperClassTypeEnum
	 * @param subClassType
	 *            int
	 * @param instanceId
	 *            int
	 * @param logEntryType
	 *            int
	 * @param time
	 *            int
	 * @param stepcount
	 *            int
	 * @param exc
	 *            int
	 */
	public SegmentExceptionLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int stepcount, int exc) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				stepcount);
		this.exc = exc;
	}

	/**
	 * Unlike the ordinal-based entries, this asks SegmentExceptionEnum.getById for the constant
	 * whose id matches exc. When that returns null, the text is only the parenthesised code, for
	 * example " (7)".
	 */
	public String getExcDescription() {
		StringBuffer result = new StringBuffer();
		ISegmentException.SegmentExceptionEnum value = ISegmentException.SegmentExceptionEnum.getById(exc);
		if (value != null) {
			result.append(value.toString());
		}
		result.append(" (" + exc + ")");
		return result.toString();
	}

	@Override
	public int getException() {
		return exc;
	}

	@Override
	public boolean hasException() {
		return true;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\n -exception: " + getExcDescription());
		return sb.toString();
	}
}
