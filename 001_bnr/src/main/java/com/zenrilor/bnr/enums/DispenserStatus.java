/*
 * Gives the dispenser states codes 6181 to 6184. OK holds 6181, and the three CASHUNIT constants
 * take 6182 to 6184 in declaration order.
 */
package com.zenrilor.bnr.enums;

public enum DispenserStatus implements IEnumConverter<DispenserStatus> {
	OK(6181),
	CASHUNIT_STATE(6182),
	CASHUNIT_STOP(6183),
	CASHUNIT_UNKNOWN(6184);

	static private ReverseEnumMap<DispenserStatus> map = new ReverseEnumMap<>(DispenserStatus.class);
	private final int value;

	DispenserStatus(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	
	public static DispenserStatus getByCode(int val) {
		return map.get(val);
	}
}
