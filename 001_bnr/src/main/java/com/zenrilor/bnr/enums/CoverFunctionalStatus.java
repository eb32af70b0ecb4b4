/*
 * Codes the cover states as UNKNOWN 0, OPENED 1 and CLOSED 2.
 */
package com.zenrilor.bnr.enums;

public enum CoverFunctionalStatus implements IEnumConverter<CoverFunctionalStatus> {
	/**
	 * This order differs from FlapFunctionalStatus, where CLOSED is 1 and OPENED is 2, so codes
	 * cannot be exchanged between the two enums.
	 */
	UNKNOWN(0),
	OPENED(1),
	CLOSED(2);

	static private ReverseEnumMap<CoverFunctionalStatus> map = new ReverseEnumMap<>(CoverFunctionalStatus.class);
	private final int value;

	CoverFunctionalStatus(int value) {
		this.value = value;
	}
	
	@Override
	public int getCode() {
		return this.value;
	}

	public static CoverFunctionalStatus getByCode(int val) {
		return map.get(val);
	}
}
