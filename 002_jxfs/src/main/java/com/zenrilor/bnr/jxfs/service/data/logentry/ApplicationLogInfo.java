/*
 * Carries seven integer values recorded with an application log entry and renders them as a
 * multi-line block. The values are fixed at construction. Only lastResetReason is translated,
 * through the ResetReasonTypeEnum ordinals, while the rest print as raw numbers.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.zenrilor.bnr.jxfs.device.state.IResetReasonTypeState;

import java.io.Serializable;

/**
 * Contains the information of a LogEntry for application.
 * @see ApplicationLogEntry
 * 
 *
 */
public class ApplicationLogInfo implements Serializable{
	
	private static final long serialVersionUID = -8720696579830398463L;
	private int reason;
	private int lastResetReason;
	private int param1;
	private int param2;
	private int processedBillCount;
	private int threadId;
	private int runCount;
	
	public ApplicationLogInfo(int reason, int lastResetReason, int param1,
			int param2, int processedBillCount, int threadId, int runCount) {
		super();
		this.reason = reason;
		this.lastResetReason = lastResetReason;
		this.param1 = param1;
		this.param2 = param2;
		this.processedBillCount = processedBillCount;
		this.threadId = threadId;
		this.runCount = runCount;
	}
	
	public int getLastResetReason() {
		return lastResetReason;
	}
	
	public String getLastResetReasonDescription() {
		StringBuffer sb = new StringBuffer();
		IResetReasonTypeState.ResetReasonTypeEnum[] reasonsDesc = IResetReasonTypeState.ResetReasonTypeEnum.values();
		// Ordinal lookup guard; a reason outside the enum's range, e.g. -1, prints only " (-1)".
		if (lastResetReason >= 0
				&& lastResetReason < reasonsDesc.length) {
			sb.append(reasonsDesc[lastResetReason].getDescription());
		}
		sb.append(" (" + lastResetReason + ")");
		
		return sb.toString();		
	}

	public int getParam1() {
		return param1;
	}

	public int getParam2() {
		return param2;
	}

	public int getProcessedBillCount() {
		return processedBillCount;
	}

	public int getReason() {
		return reason;
	}

	public int getRunCount() {
		return runCount;
	}

	public int getThreadId() {
		return threadId;
	}

	@Override
	public String toString() {
		// The block starts with a newline so it sits on its own lines when appended to another
		// entry's text.
		StringBuffer sb = new StringBuffer();
		sb.append("\nApplicationLogInfo:");
		sb.append("\n -reason: " + reason);
		sb.append("\n -lastResetReason: " + getLastResetReasonDescription());
		sb.append("\n -param1: " + param1);
		sb.append("\n -param2: " + param2);
		sb.append("\n -processedBillCount: " + processedBillCount);
		// Integer.toHexString treats the value as unsigned, so 255 prints 0xff and -1 prints
		// 0xffffffff.
		sb.append("\n -threadId: 0x" + Integer.toHexString(threadId));
		// The trailing newline ends the block, so anything appended after it starts on a fresh
		// line.
		sb.append("\n -runCount: " + runCount + "\n");
		
		return sb.toString();
	}
}
