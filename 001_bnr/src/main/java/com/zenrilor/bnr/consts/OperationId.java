/*
 * Lists operation codes as int constants in two bands: 6107 to 6182, and 30000 to 30100 for names
 * starting with BNR_. Neither band is contiguous, so a code inside a band may still match no
 * constant.
 */
package com.zenrilor.bnr.consts;

public class OperationId
{
	public static final int DENOMINATE = 6107;
	public static final int DISPENSE = 6108;
	public static final int QUERY_CASHUNIT = 6114;
	/**
	 * Values 6117 through 6128 run without gaps, from RESET to RETRACT.
	 */
	public static final int RESET = 6117;
	public static final int UPDATE_CASHUNIT = 6118;
	public static final int GET_DATETIME = 6119;
	public static final int SET_DATETIME = 6120;
	public static final int CASHIN_START = 6121;
	public static final int CASHIN = 6122;
	public static final int CASHIN_END = 6123;
	public static final int CASHIN_ROLLBACK = 6124;
	public static final int EMPTY = 6125;
	public static final int PRESENT = 6126;
	public static final int REJECT = 6127;
	public static final int RETRACT = 6128;
	public static final int QUERY_DENOMINATION = 6181;
	public static final int UPDATE_DENOMINATION = 6182;
	/**
	 * The BNR_ band starts here at 30000 and ends at 30100.
	 */
	public static final int BNR_NO_OPERATION = 30000;
	public static final int BNR_MODULE_UPDATE_FIRMWARE = 30004;
	public static final int BNR_ADD_DENOMINATION = 30009;
	public static final int BNR_DELETE_DENOMINATION = 30010;
	public static final int BNR_CALIBRATE_WITH_COUPON = 30014;
	public static final int BNR_SELF_TEST = 30022;
	public static final int BNR_MODULE_PARK = 30042;
	public static final int BNR_PARK = 30043;
	public static final int BNR_CONFIGURE_CASHUNIT = 30044;
	public static final int BNR_EJECT = 30057;
	public static final int BNR_AUTOMATIC_BILL_TRANSFER = 30100;
}
