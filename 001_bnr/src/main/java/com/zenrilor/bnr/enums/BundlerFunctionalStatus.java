/*
 * A two-state status, with UNKNOWN as 0 and POSITIONED as 1. It converts in one direction through
 * getCode and in the other through the static map behind getByCode.
 */
package com.zenrilor.bnr.enums;

public enum BundlerFunctionalStatus implements IEnumConverter<BundlerFunctionalStatus> {
	UNKNOWN(0),
	POSITIONED(1);

	static private ReverseEnumMap<BundlerFunctionalStatus> map = new ReverseEnumMap<>(BundlerFunctionalStatus.class);
	private final int value;

	BundlerFunctionalStatus(int value) {
		this.value = value;
	}
	
	@Override
	public int getCode() {
		return this.value;
	}

	public static BundlerFunctionalStatus getByCode(int val) {
		return map.get(val);
	}
}
