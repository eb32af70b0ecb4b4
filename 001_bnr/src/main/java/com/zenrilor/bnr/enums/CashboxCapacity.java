/*
 * Encodes the three cashbox capacity sizes as codes 0 to 2 and resolves a code back to its size
 * through the static reverse map.
 */
package com.zenrilor.bnr.enums;

public enum CashboxCapacity implements IEnumConverter<CashboxCapacity> {
	SMALL(0), MEDIUM(1), LARGE(2);

	static private ReverseEnumMap<CashboxCapacity> map = new ReverseEnumMap<>(CashboxCapacity.class);
	private int value;

	CashboxCapacity(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	

	public static CashboxCapacity getByCode(int val) {
		return map.get(val);
	}
}
