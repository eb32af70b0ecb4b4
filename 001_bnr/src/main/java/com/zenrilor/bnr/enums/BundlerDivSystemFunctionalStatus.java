/*
 * Gives each bundler position state a code from 0 to 4, with UNKNOWN at 0, and maps codes back to
 * states with getByCode.
 */
package com.zenrilor.bnr.enums;

public enum BundlerDivSystemFunctionalStatus implements IEnumConverter<BundlerDivSystemFunctionalStatus> {
	UNKNOWN(0),
	BUNDLER_N_POSITION(1),
	OUTLET_POSITION(2),
	TRASHBIN_POSITION(3),
	EXTRACTION_POSITION(4);

	static private ReverseEnumMap<BundlerDivSystemFunctionalStatus> map = new ReverseEnumMap<>(BundlerDivSystemFunctionalStatus.class);
	private final int value;

	BundlerDivSystemFunctionalStatus(int value) {
		this.value = value;
	}
	
	/**
	 * This returns the explicit value, not ordinal(). The two match here only because the
	 * constants are declared in code order.
	 */
	@Override
	public int getCode() {
		return this.value;
	}
	
	public static BundlerDivSystemFunctionalStatus getByCode(int val) {
		return map.get(val);
	}	
}
