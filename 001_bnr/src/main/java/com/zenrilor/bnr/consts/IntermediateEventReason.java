/*
 * Holds three int reason codes for intermediate events as static constants.
 */
package com.zenrilor.bnr.consts;

public class IntermediateEventReason
{
	public final static int SUBCASHIN = 3000;
	public final static int BCC_INSERTED = 3001;
	public final static int INPUT_REFUSED = 6209;
}
