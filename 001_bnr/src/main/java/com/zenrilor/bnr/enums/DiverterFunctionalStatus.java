/*
 * Codes the diverter positions as UNKNOWN 0, SPINE_POSITION 1 and MODULE_POSITION 2; getCode and
 * getByCode convert between constants and codes through the shared reverse map.
 */
package com.zenrilor.bnr.enums;

public enum DiverterFunctionalStatus implements IEnumConverter<DiverterFunctionalStatus> {
	UNKNOWN(0),
	SPINE_POSITION(1),
	MODULE_POSITION(2);

	static private ReverseEnumMap<DiverterFunctionalStatus> map = new ReverseEnumMap<>(DiverterFunctionalStatus.class);
	private final int value;

	DiverterFunctionalStatus(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}

	public static DiverterFunctionalStatus getByCode(int val) {
		return map.get(val);
	}
}
