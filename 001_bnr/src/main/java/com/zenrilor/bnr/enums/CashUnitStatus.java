/*
 * Maps the cash unit statuses to codes in two separate ranges, 6030 to 6031 and 6036 to 6040, and
 * resolves them through getByCode.
 */
package com.zenrilor.bnr.enums;

public enum CashUnitStatus implements IEnumConverter<CashUnitStatus> {
	INOPERATIVE(6036),
	MISSING(6037),
	NO_VALUE(6038),
	NO_REF(6039),
	NOT_DISPENSEABLE(6040),
	/**
	 * UNKNOWN and OK are declared last but carry the lowest codes, so declaration order does not
	 * follow code order.
	 */
	UNKNOWN(6030),
	OK(6031);

	static private ReverseEnumMap<CashUnitStatus> map = new ReverseEnumMap<>(
			CashUnitStatus.class);
	private int value;

	CashUnitStatus(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}

	public static CashUnitStatus getByCode(int val) {
		return map.get(val);
	}
}
