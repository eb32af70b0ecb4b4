/*
 * Gives the cash unit types codes 6019 to 6029, plus 6059 for CURRENCY_CASSETTE, and decodes them
 * through getByCode.
 */
package com.zenrilor.bnr.enums;

public enum CashUnitType implements IEnumConverter<CashUnitType> {
	/**
	 * NA uses 6019, the same code as CashUnitKind.NA, so a bare 6019 only has meaning together
	 * with the enum it is decoded with.
	 */
	NA(6019),
	BAIL_TRAP(6020),
	REJECT_CASSETTE(6021),
	OVERFLOW_CASSETTE(6022),
	BILL_CASSETTE(6023),
	COIN_CYLINDER(6024),
	COIN_DISPENSER(6025),
	RETRACT_CASSETTE(6026),
	COUPON(6027),
	DOCUMENT(6028),
	ESCROW(6029),
	CURRENCY_CASSETTE(6059);

	static private ReverseEnumMap<CashUnitType> map = new ReverseEnumMap<>(
			CashUnitType.class);
	private int value;

	CashUnitType(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	

	public static CashUnitType getByCode(int val) {
		return map.get(val);
	}
}
