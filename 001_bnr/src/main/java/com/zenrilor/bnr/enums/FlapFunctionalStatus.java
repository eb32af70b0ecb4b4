/*
 * Codes the flap states as UNKNOWN 0, CLOSED 1 and OPENED 2; getByCode resolves a code through a
 * static map that is built once all three constants exist.
 */
package com.zenrilor.bnr.enums;

public enum FlapFunctionalStatus implements IEnumConverter<FlapFunctionalStatus> {
	UNKNOWN(0),
	CLOSED(1),
	OPENED(2);

	static private ReverseEnumMap<FlapFunctionalStatus> map = new ReverseEnumMap<>(FlapFunctionalStatus.class);
	private final int value;

	FlapFunctionalStatus(int value) {
		this.value = value;
	}
	
	@Override
	public int getCode() {
		return this.value;
	}
	
	public static FlapFunctionalStatus getByCode(int val) {
		return map.get(val);
	}
}
