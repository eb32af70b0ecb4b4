/*
 * Pairs each bill routing option with an integer code from 0 to 4, and turns a code back into an
 * option through the ReverseEnumMap built over this enum.
 */
package com.zenrilor.bnr.enums;

public enum BillRoutingOption implements IEnumConverter<BillRoutingOption> {
	ESCROW(0), ESCROW_ENCASH(1), REFUND(2), STORE(3), STORE_ENCASH(4);

	static private ReverseEnumMap<BillRoutingOption> map = new ReverseEnumMap<>(
			BillRoutingOption.class);
	private final int value;

	BillRoutingOption(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	
	public static BillRoutingOption getByCode(int val) {
		return map.get(val);
	}
}
