/*
 * Two content states, EMPTY as 0 and NOT_EMPTY as 1; getCode gives the stored value and getByCode
 * resolves a code through the static reverse map.
 */
package com.zenrilor.bnr.enums;

public enum DeviceContentStatus implements IEnumConverter<DeviceContentStatus> {
	EMPTY(0), NOT_EMPTY(1);

	static private ReverseEnumMap<DeviceContentStatus> map = new ReverseEnumMap<>(
			DeviceContentStatus.class);
	private final int value;

	DeviceContentStatus(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}

	public static DeviceContentStatus getByCode(int val) {
		return map.get(val);
	}

}
