/*
 * Orders recognition outcomes as ints from 0, NONE, to 5, VALID_UNFIT, without gaps.
 */
package com.zenrilor.bnr.consts;

public class RecognitionResult
{
	public final static int NONE = 0;
	public final static int UNKNOWN = 1;
	public final static int FORGERY = 2;
	public final static int SUSPECT = 3;
	public final static int VALID = 4;
	public final static int VALID_UNFIT = 5;
}
