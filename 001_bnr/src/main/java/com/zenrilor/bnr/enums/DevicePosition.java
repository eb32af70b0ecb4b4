/*
 * Codes the device positions as TOP 1 and BOTTOM 2. No constant uses 0, so a zero code matches no
 * position.
 */
package com.zenrilor.bnr.enums;

public enum DevicePosition implements IEnumConverter<DevicePosition> {
	TOP(1),
	BOTTOM(2);

	static private ReverseEnumMap<DevicePosition> map = new ReverseEnumMap<>(DevicePosition.class);
	private final int value;

	DevicePosition(int value) {
		this.value = value;
	}
	
	@Override
	public int getCode() {
		return this.value;
	}

	public static DevicePosition getByCode(int val) {
		return map.get(val);
	}
}
