/*
 * Codes the loader stack height states as UNKNOWN 0, OK 1 and MIN_HEIGHT 2, and converts them both
 * ways.
 */
package com.zenrilor.bnr.enums;

public enum LoaderStackHeightFunctionalStatus implements IEnumConverter<LoaderStackHeightFunctionalStatus> {
	UNKNOWN(0), OK(1), MIN_HEIGHT(2);

	/**
	 * An enum's static fields are initialised after its constants, so this map is built when all
	 * three values already exist.
	 */
	static private ReverseEnumMap<LoaderStackHeightFunctionalStatus> map = new ReverseEnumMap<>(LoaderStackHeightFunctionalStatus.class);
	private final int value;

	LoaderStackHeightFunctionalStatus(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	
	public static LoaderStackHeightFunctionalStatus getByCode(int val) {
		return map.get(val);
	}
}
