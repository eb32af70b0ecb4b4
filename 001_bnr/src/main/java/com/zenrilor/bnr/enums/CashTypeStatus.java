/*
 * Holds codes 0 to 4 for cash type status values, where OK is 1 rather than 0 and UNKNOWN takes 0,
 * and resolves codes back through getByCode.
 */
package com.zenrilor.bnr.enums;

public enum CashTypeStatus implements IEnumConverter<CashTypeStatus> {
	UNKNOWN(0), OK(1), WRONG_SETTING(2), WRONG_BILLS(3), BILLS_NOT_VALID(4);

	static private ReverseEnumMap<CashTypeStatus> map = new ReverseEnumMap<>(
			CashTypeStatus.class);
	private final int value;

	CashTypeStatus(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}

	public static CashTypeStatus getByCode(int val) {
		return map.get(val);
	}
}
