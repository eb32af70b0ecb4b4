/*
 * Names the device types with the consecutive codes 6010 to 6013, NONE first, and resolves codes
 * back through the static reverse map.
 */
package com.zenrilor.bnr.enums;

public enum DeviceType implements IEnumConverter<DeviceType> {
	NONE(6010),
	DISPENSER(6011),
	RECYCLER(6012),
	ATM(6013);

	static private ReverseEnumMap<DeviceType> map = new ReverseEnumMap<>(DeviceType.class);
	private int value;

	DeviceType(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	
	public static DeviceType getByCode(int val) {
		return map.get(val);
	}
}
