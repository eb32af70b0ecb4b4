/*
 * Defines the two log category numbers, 1 and 2, as int constants.
 */
package com.zenrilor.bnr.consts;

public class LogCategory
{
	public static final int BILL_HANDLING = 1;
	public static final int APPLICATION = 2;
}
