/*
 * Lists the bill routing choices; their declared order fixes the ordinal indexes used when routing
 * options are built from integers.
 */
package com.zenrilor.bnr.jxfs.service.data;

/**
 * BillRoutingOptionEnum.
 *
 */
public enum MEIBillRoutingOptionEnum {
	BRO_ESCROW,
	BRO_ESCROW_ENCASH,
	BRO_REFUND,
	BRO_STORE,
	BRO_STORE_ENCASH;
}
