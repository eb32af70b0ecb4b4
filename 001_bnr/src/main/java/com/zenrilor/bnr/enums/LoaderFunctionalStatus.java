/*
 * Codes the loader states as UNKNOWN 0, POSITIONED 1 and PREFEEDED 2; getCode returns the stored
 * value and getByCode resolves a code through the reverse map.
 */
package com.zenrilor.bnr.enums;

public enum LoaderFunctionalStatus implements IEnumConverter<LoaderFunctionalStatus> {
	UNKNOWN(0),
	POSITIONED(1),
	PREFEEDED(2);

	static private ReverseEnumMap<LoaderFunctionalStatus> map = new ReverseEnumMap<>(LoaderFunctionalStatus.class);
	private final int value;

	LoaderFunctionalStatus(int value) {
		this.value = value;
	}
	
	@Override
	public int getCode() {
		return this.value;
	}
	
	public static LoaderFunctionalStatus getByCode(int val) {
		return map.get(val);
	}
}
