/*
 * Gives each bill storage fill state a code from 0 to 4 and converts codes back to states with
 * getByCode.
 */
package com.zenrilor.bnr.enums;

public enum BillStorageStatus implements IEnumConverter<BillStorageStatus> {
	NO_ERROR(0), ALMOST_EMPTY(1), EMPTY(2), ALMOST_FULL(3), FULL(4);

	/**
	 * Java initialises an enum's static fields only after all its constants exist, so this map is
	 * built when the five states are already present.
	 */
	static private ReverseEnumMap<BillStorageStatus> map = new ReverseEnumMap<>(
			BillStorageStatus.class);
	private final int value;

	BillStorageStatus(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	
	public static BillStorageStatus getByCode(int val) {
		return map.get(val);
	}
}
