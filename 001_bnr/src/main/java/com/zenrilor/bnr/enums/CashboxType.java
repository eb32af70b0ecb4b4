/*
 * Tells the two cashbox types apart by code, SIMPLE as 0 and SMART as 1, and getByCode maps a code
 * back to its type.
 */
package com.zenrilor.bnr.enums;

public enum CashboxType implements IEnumConverter<CashboxType> {
	SIMPLE(0), SMART(1);

	static private ReverseEnumMap<CashboxType> map = new ReverseEnumMap<>(CashboxType.class);
	private int value;

	CashboxType(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	

	public static CashboxType getByCode(int val) {
		return map.get(val);
	}
}
