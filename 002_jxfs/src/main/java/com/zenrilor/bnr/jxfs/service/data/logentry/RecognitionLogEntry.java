/*
 * Log entry for a note recognition step that adds a recognition result, a rejection code and an
 * optional cash type to the step-count entry data. The constructor fixes the result and rejection
 * code, which are rendered by ordinal lookup in the IAcceptanceRecognition enums. The cash type
 * can only be filled in afterwards, through setCashType. toString always appends the result and
 * rejection lines, and appends the cash type line only once it has been set.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.jxfs.control.cdr.JxfsCashType;

public class RecognitionLogEntry extends StepCountLogEntry {

	private static final long serialVersionUID = -2080184368557807454L;
	/** Note: Spezialized log entry content. */
	private int recognitionResult;
	/** Note: Spezialized log entry content. */
	private int recognitionRejectionCode;
	/** Note: Spezialized log entry content. */
	private JxfsCashType cashType;

	/**
	 * Leaves result and rejection code at 0 and the cash type null.
	 */
	public RecognitionLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int stepCount) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				stepCount);
	}

	/**
	 * Chains to the shorter constructor, then stores both codes; recognitionCode becomes the
	 * rejection code.
	 */
	public RecognitionLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int stepCount, int recognitionResult, int recognitionCode) {
		this(superClassType, subClassType, instanceId, logEntryType, time,
				stepCount);
		this.recognitionResult = recognitionResult;
		this.recognitionRejectionCode = recognitionCode;
	}

	@Override
	public JxfsCashType getCashType() {
		return cashType;
	}

	@Override
	public int getRecognitionRejectionCode() {
		return recognitionRejectionCode;
	}

	/**
	 * Reads the field directly and prints the enum constant name rather than a description. A code
	 * inside the constant range gives NAME (n); any other code gives only " (n)".
	 */
	public String getRecognitionRejectionCodeDescription() {
		StringBuffer sb = new StringBuffer();
		IAcceptanceRecognition.RecognitionRejectionCodeEnum[] results = IAcceptanceRecognition.RecognitionRejectionCodeEnum
				.values();
		if (recognitionRejectionCode >= 0
				&& recognitionRejectionCode < results.length) {
			IAcceptanceRecognition.RecognitionRejectionCodeEnum result = results[recognitionRejectionCode];
			sb.append(result.name());
		}
		sb.append(" (" + recognitionRejectionCode + ")");
		return sb.toString();
	}

	@Override
	public int getRecognitionResult() {
		return recognitionResult;
	}

	/**
	 * Uses the same ordinal lookup as the rejection code, against RecognitionResultEnum.
	 */
	public String getRecognitionResultDescription() {
		StringBuffer sb = new StringBuffer();
		IAcceptanceRecognition.RecognitionResultEnum[] results = IAcceptanceRecognition.RecognitionResultEnum.values();
		if (recognitionResult >= 0 && recognitionResult < results.length) {
			IAcceptanceRecognition.RecognitionResultEnum result = results[recognitionResult];
			sb.append(result.name());
		}
		sb.append(" (" + recognitionResult + ")");
		return sb.toString();
	}

	@Override
	public boolean hasCashType() {
		return cashType != null;
	}

	@Override
	public boolean hasRecognitionRejectionCode() {
		return true;
	}

	@Override
	public boolean hasRecognitionResult() {
		return true;
	}

	public void setCashType(JxfsCashType cashType) {
		this.cashType = cashType;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\n -recognitionResult: " + getRecognitionResultDescription());
		sb.append("\n -recognitionRejectionCode: "
				+ getRecognitionRejectionCodeDescription());
		if (hasCashType()) {
			sb.append("\n -cashType: " + getCashType().toString());
		}
		return sb.toString();
	}
}
