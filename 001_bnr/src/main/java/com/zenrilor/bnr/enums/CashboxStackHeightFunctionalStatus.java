/*
 * Gives the cashbox stack height states codes 0 to 4 and converts codes back with getByCode.
 */
package com.zenrilor.bnr.enums;

public enum CashboxStackHeightFunctionalStatus implements IEnumConverter<CashboxStackHeightFunctionalStatus> {
	UNKNOWN(0),
	OK(1),
	LAST_BUNDLE(2),
	MAX_HEIGHT(3),
	/**
	 * HIGH is 4, above MAX_HEIGHT at 3, so the size of a code should not be read as an ordering of
	 * heights.
	 */
	HIGH(4);

	static private ReverseEnumMap<CashboxStackHeightFunctionalStatus> map = new ReverseEnumMap<>(CashboxStackHeightFunctionalStatus.class);
	private final int value;

	CashboxStackHeightFunctionalStatus(int value) {
		this.value = value;
	}
	
	@Override
	public int getCode() {
		return this.value;
	}
	
	public static CashboxStackHeightFunctionalStatus getByCode(int val) {
		return map.get(val);
	}	
}
