package com.zenrilor.bnr.consts;

/**
 * Describes the system reset reason reported by the modules error.
 */
public class ResetReasonType
{
	/**
	 * NO_REASON is 0, so a zero value reads as no reset. The codes run from 0 to 8 without gaps.
	 */
	public static final int NO_REASON = 0;
	public static final int POWER_FAIL = 1;
	public static final int WATCHDOG = 2;
	public static final int REBOOT = 3;
	public static final int CPU_EXCEPTION = 4;
	public static final int HW_WATCHDOG = 5;
	public static final int NUCLEUS_ERROR = 6;
	public static final int DEADLOCK = 7;
	public static final int REVERT_TO_BOOT = 8;
}
