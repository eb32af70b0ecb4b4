/*
 * Gives the cash unit kinds codes 6016 to 6019 instead of small ordinals, so getCode, not
 * ordinal(), must be used whenever the numeric value is needed.
 */
package com.zenrilor.bnr.enums;

public enum CashUnitKind implements IEnumConverter<CashUnitKind> {
	DISPENSE(6016),
	DEPOSIT(6017),
	RECYCLE(6018),
	NA(6019);

	static private ReverseEnumMap<CashUnitKind> map = new ReverseEnumMap<>(CashUnitKind.class);
	private int value;

	CashUnitKind(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	

	public static CashUnitKind getByCode(int val) {
		return map.get(val);
	}
}
