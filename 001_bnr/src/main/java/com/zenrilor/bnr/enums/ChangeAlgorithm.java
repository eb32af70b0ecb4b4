/*
 * Selects a change algorithm by code. The codes 6041, 6043, 6044 and 6064 are not contiguous, so
 * values between them belong to no constant of this enum.
 */
package com.zenrilor.bnr.enums;

public enum ChangeAlgorithm implements IEnumConverter<ChangeAlgorithm> {
	MIX_ALGORITHM(6041),
	MIX_DENOMINATIONS(6043),
	MIN_BILLS(6044),
	OPTIMUM_CHANGE(6064);

	static private ReverseEnumMap<ChangeAlgorithm> map = new ReverseEnumMap<>(ChangeAlgorithm.class);
	private final int value;

	ChangeAlgorithm(int value) {
		this.value = value;
	}
	
	@Override
	public int getCode() {
		return this.value;
	}

	public static ChangeAlgorithm getByCode(int val) {
		return map.get(val);
	}
}
